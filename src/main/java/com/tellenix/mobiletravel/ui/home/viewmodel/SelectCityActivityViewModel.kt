/*
 * Fetches the city list, sorts it by pinyin and posts it to cityGroups as one list per first
 * pinyin letter, flagging each city along the way as located, hot or selected. The loop compares
 * every city with the location held in LocationSession and with the selection cached as JSON in
 * CityCache, and it can write that cache when it is empty. getGaoDeCityCode looks up a city code
 * for a name through the repository, stores it in CityCache and then runs one of the two
 * callbacks.
 */
package com.tellenix.mobiletravel.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.google.gson.Gson
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.GaoDeCityCodeBean
import kotlinx.coroutines.launch
import unnamed.CityApiImpl
import unnamed.CityCache
import unnamed.CityRepository
import unnamed.LocationSession
import unnamed.handleFailure
import unnamed.handleSuccess

class SelectCityActivityViewModel : BaseViewModel<CityRepository>() {

    val cityGroups: MutableLiveData<List<List<CityBean>>> = MutableLiveData<List<List<CityBean>>>()

    /**
     * Replaced by the full, unsorted response on each successful fetch.
     */
    var cityList = ArrayList<CityBean>()

    private val cityApi by lazy { CityApiImpl() }

    fun getCity() {
        viewModelScope.launch {
            // 调用API数据层的网络请求
            val result = cityApi.fetchCityList("city", "service@mail.example")
            // 使用handleSuccess处理成功结果
            val successResult = result.handleSuccess { data: ArrayList<CityBean> ->
                cityList = data
                // Grouping needs sorted input: for pinyin "beijing", "chengdu", "baoding" the sort
                // gives baoding, beijing, chengdu, and the loop then builds [[baoding, beijing],
                // [chengdu]].
                val dataList = data.sortedWith(compareBy { it.pinyin })
                val result = mutableListOf<MutableList<CityBean>>()
                var currentList = mutableListOf<CityBean>()
                var currentLetter = ""
                if (dataList.isNotEmpty()) {
                    // Seeds the current letter so that the first city does not close an empty
                    // group.
                    currentLetter = dataList[0].pinyin.substring(0, 1)
                }

                var city: CityBean? = null
                val cityJson = CityCache.getCityJson()
                var cacheCity: CityBean? = null
                var hotCityList = mutableListOf<CityBean>()
                // The cached selection is parsed once, before the loop, so a cache written inside
                // the loop does not change it for this pass.
                if (cityJson.isNotEmpty()) {
                    cacheCity = Gson().fromJson(
                        cityJson,
                        CityBean::class.java
                    )
                }
                for (dto in dataList) {
                    val letter = dto.pinyin.substring(0, 1)

                    // A new first letter closes the group collected so far, e.g. moving from "b"
                    // to "c" in the example above.
                    if (letter != currentLetter) {
                        result.add(currentList)
                        currentList = mutableListOf()
                        currentLetter = letter
                    }
                    currentList.add(dto)

                    val location = LocationSession.getInstance().getCity()
                    // The location is read again for every city; when it is known, a city whose
                    // name equals it is flagged as located and hot.
                    if (location.isNotEmpty()) {
                        if (location == dto.city) {
                            // The located city is selected only when no earlier selection is
                            // cached, so a cached choice takes precedence.
                            if (cacheCity == null) {
                                dto.select = true
                            }
                            city = dto
                            dto.location = true
                            dto.hot = true
                            // Only the first located match is cached, and only when no selection
                            // has been cached yet.
                            if (CityCache.getCityJson().isEmpty()) {
                                val data = Gson().toJson(dto)
                                CityCache.saveCityJson(data)
                            }
                            if (CityCache.getCityCode().isEmpty()) {
                                val gaoDeCityCode = LocationSession.getInstance().getCityCode()
                                if (gaoDeCityCode.isNotEmpty()) {
                                    CityCache.setCityCode(gaoDeCityCode)
                                }
                            }
                        }
                        if (dto.city == "北京市" || dto.city == "上海市" || dto.city == "广州市" || dto.city == "深圳市" || dto.city == "天津市" || dto.city == "成都市" || dto.city == "重庆市" || dto.city == "南京市") {
                            dto.hot = true
                            hotCityList.add(dto)
                        }
                    } else {
                        // When there is no location, the placeholder labelled "无定位" is assigned
                        // instead of a matched city.
                        city = CityBean("", "无定位", false, true, true)
                        if (dto.city == "北京市" || dto.city == "上海市" || dto.city == "广州市" || dto.city == "深圳市" || dto.city == "天津市" || dto.city == "成都市" || dto.city == "重庆市" || dto.city == "南京市") {
                            dto.hot = true
                            hotCityList.add(dto)
                        }
                    }
                    // A cached selection is matched by cityid, not by name.
                    if (cacheCity != null) {
                        if (cacheCity.cityid == dto.cityid) {
                            dto.select = true
                        }
                    }
                }
                // the group of the last letter is only closed here
                if (currentList.isNotEmpty()) {
                    result.add(currentList)
                }
                city?.let {
                    hotCityList.add(0, it)
                }

                cityGroups.value = result
            }
            // A failed request posts no groups, which still ends the loading, and says so.
            successResult.handleFailure {
                ToastUtil.showShort("城市列表加载失败")
                // The empty list gives observers a value to react to even when the request fails.
                cityGroups.value = arrayListOf()
            }
        }
    }

    /**
     * Runs callback only after the code is stored, and error on failure.
     */
    fun getGaoDeCityCode(
        name: String,
        callback: () -> Unit,
        error: () -> Unit
    ) {
        viewModelScope.launch {
            // 请求数据
            val map = HashMap<String, Any>()
            map["name"] = name
            val result = repository.queryCityCode(map)
            // 使用handleSuccess处理成功结果
            val successResult = result.handleSuccess { data: GaoDeCityCodeBean ->
                CityCache.setCityCode(data.citycode ?: "")
                callback()
            }
            // 使用handleFailure处理失败结果
            successResult.handleFailure {
                error()
            }
        }
    }
}
