/*
 * Loads bus lines for a city and keyword into busLines, using the same MD5-signed fetchLines
 * request as SearchActivityViewModel. It can also save a line to ThirdBusLineDao. Unlike that
 * class, results go only to the LiveData, with no callback.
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

class SearchBusLineMoreActivityViewModel : BaseViewModel<BaseRepository>() {

	private val repository by lazy { BusLineRepository() }

	val busLines = MutableLiveData<List<BusLineBean>>()

	/**
	 * 查询线路
	 */
	fun getBusLines(cityId: Int, keyword: String) {

		viewModelScope.launch {
			val key = "service@mail.example" + ProjectConfig.config.transportKey + "luxian"

			val sign = Md5Util.md5(key)

			val result = repository.fetchLines("luxian", "service@mail.example", cityId, keyword, sign)
			val onSuccess: suspend (ArrayList<BusLineBean>) -> Unit = {
				busLines.value = it

			}
			// No failure handler is passed, so nothing here writes busLines when the request
			// fails.
			result.handleSuccess(onSuccess).handleFailure()

		}
	}

	fun insert(busLine: BusLineBean, callback:() -> Unit){
		viewModelScope.launch {
			val result =
				ThirdBusLineDao.findByStationName(busLine.bus_staname ?: "")
			// Null fields become empty strings. The row is added only when no stored row has this
			// station name, and the callback runs after the lookup either way.
			if (result.isNullOrEmpty()){
				ThirdBusLineDao.insert(
					ThirdBusLineBean(busLine.bus_linestrid?: "", busLine.bus_linenum
						?: "", busLine.bus_staname ?: "", busLine.bus_stastan ?: "", busLine.bus_endstan ?: "")
				)
			}
			callback()
		}
	}

}
