/*
 * Fetches sunrise/sunset and weather data through the repository and hands each result to a
 * callback supplied by the caller, not to LiveData. Each request runs in viewModelScope, so it
 * ends with this ViewModel, and a callback runs only for a non-null successful result.
 */
package com.tellenix.mobiletravel.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.tellenix.mobiletravel.repository.bean.CenterInfoBean
import com.tellenix.mobiletravel.repository.bean.MemberInfo
import com.tellenix.mobiletravel.repository.bean.SunriseBean
import com.tellenix.mobiletravel.repository.bean.WeatherBean
import kotlinx.coroutines.launch
import unnamed.MineRepository
import unnamed.handleFailure
import unnamed.handleSuccess

class MineFragmentViewModel : BaseViewModel<MineRepository>() {

    private var memberInfo = MutableLiveData<MemberInfo>()

    private val centerInfo = MutableLiveData<CenterInfoBean?>()
    /**
     * A read-only view, so observers cannot post values and only this class writes centerInfo.
     */
    val centerInfoData: LiveData<CenterInfoBean?> = centerInfo
    private val enabled = MutableLiveData<Boolean>()
    val enabledData: LiveData<Boolean> = enabled

    fun getSunriseAndSunset(areaId: String, callBack: (SunriseBean) -> Unit) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["isJieMi"] = "1"
            params["areaId"] = areaId
            // Project and client identifiers come from the shared ProjectJsonConfig, so every
            // request carries them alongside the area.
            params["projectId"] = ProjectJsonConfig.projectId
            params["appClient"] = ProjectJsonConfig.appClient
            repository.getSunriseAndSunset(
                params
            ).handleSuccess {
                // A null result is dropped silently, so the callback never receives null and may
                // not run at all.
                if (it != null) {
                    callBack(it)
                    LogUtil.i("$it")
                }
            }.handleFailure()
        }
    }

    fun getWeatherInfo(cityName: String, callBack: (WeatherBean) -> Unit) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            // The city name is sent without the trailing "市"
            if (cityName.contains("市")) {
                // replace removes every "市" in the string, so "上海市" becomes "上海".
                params["cityName"] = cityName.replace("市", "")
            } else {
                params["cityName"] = cityName
            }
            repository.getWeatherInfo(
                params
            ).handleSuccess {
                if (it != null) {
                    // A missing or non-zero error_code means no data, and the callback is skipped.
                    // Only an error_code of 0 reaches the caller.
                    if (it.error_code != null && it.error_code ==0) {
                        callBack(it)
                    }
                }
            }.handleFailure()
        }
    }

}
