/*
 * Runs bus-line searches and saves chosen lines, both on viewModelScope so the work stops when the
 * ViewModel is cleared. A search signs its request with an MD5 digest and asks BusLineRepository
 * for the lines of a city that match a keyword. It hands the result to the caller's callback and
 * to the busLines LiveData, and a failure sends an empty list to both. insert writes a line
 * through ThirdBusLineDao and calls back afterwards, whether or not it wrote anything.
 */
package com.tellenix.mobiletravel.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.ad.util.Md5Util
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import kotlinx.coroutines.launch
import unnamed.BaseRepository
import unnamed.BusLineRepository
import unnamed.ThirdBusLineDao
import unnamed.handleFailure
import unnamed.handleSuccess

class HomeFragmentViewModel : BaseViewModel<BaseRepository>() {

    private val repository by lazy { BusLineRepository() }

    private val busLines = MutableLiveData<List<BusLineBean>>()

    fun getBusLines(cityId: Int, keyword: String, callback: (List<BusLineBean>) -> Unit) {
        viewModelScope.launch {
            // request signature: MD5 of account, transport key and route tag
            val sign = Md5Util.md5("account@mail.example${ProjectConfig.getConfig().transportKey}luxian")
            val result = repository.fetchLines("luxian", "account@mail.example", cityId, keyword, sign)

            result.handleSuccess {
                // The callback runs before the LiveData update, so the caller and observers get
                // the same list; setting value needs the main thread, which viewModelScope uses by
                // default.
                callback(it)
                busLines.value = it
            }.handleFailure {
                callback(arrayListOf())
                busLines.value = arrayListOf()
            }
        }
    }

    /**
     * Exposes the mutable holder itself, so callers can also set values into it.
     */
    fun getBusLinesLiveData(): MutableLiveData<List<BusLineBean>> = busLines

    fun insert(busLine: BusLineBean, callback: () -> Unit) {
        viewModelScope.launch {
            // only store the line when no entry for this station exists yet
            val bean = ThirdBusLineDao.findByStationName(busLine.bus_staname ?: "") ?: arrayListOf()
            if (bean.isEmpty()) {
                ThirdBusLineDao.insert(
                    ThirdBusLineBean(
                        busLine.bus_linestrid ?: "",
                        busLine.bus_linenum ?: "",
                        busLine.bus_staname ?: "",
                        busLine.bus_stastan ?: "",
                        busLine.bus_endstan ?: ""
                    )
                )
            }

            callback()
        }
    }

}
