/*
 * Queries bus lines for a city and keyword through BusLineRepository, then can save a chosen line
 * to ThirdBusLineDao. Each request is signed with an MD5 of fixed strings and the configured
 * transport key. getBusLines reports the result twice, to the caller's callback and to busLines.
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

class SearchActivityViewModel : BaseViewModel<BaseRepository>() {

	private val repository by lazy { BusLineRepository() }

	val busLines = MutableLiveData<List<BusLineBean>>()

	/**
	 * 查询线路
	 */
	fun getBusLines(cityId: Int, keyword: String, callback: (List<BusLineBean>) -> Unit) {

		viewModelScope.launch {
			// The signed string joins the same account and action values passed to fetchLines,
			// with the config key between them.
			val key = "service@mail.example" + ProjectConfig.config.transportKey + "luxian"

			val sign = Md5Util.md5(key)

			val result = repository.fetchLines("luxian", "service@mail.example", cityId, keyword, sign)
			val onSuccess: suspend (ArrayList<BusLineBean>) -> Unit = {
				callback(it)
				busLines.value = it

			}
			// On failure, both the callback and busLines get an empty list rather than nothing.
			val onFailure: () -> Unit = {
				callback(ArrayList())
				busLines.value = ArrayList()
			}
			result.handleSuccess(onSuccess).handleFailure(onFailure = onFailure)


		}
	}

	fun insert(busLine: BusLineBean, callback:() -> Unit){
		viewModelScope.launch {
			val result =
				ThirdBusLineDao.findByStationName(busLine.bus_staname ?: "")
			// Rows are matched by station name alone, so a line whose station name is already
			// stored is skipped. The callback runs after the lookup either way.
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
