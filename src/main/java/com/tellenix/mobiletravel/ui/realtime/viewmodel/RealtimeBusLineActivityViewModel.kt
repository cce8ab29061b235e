/*
 * Fetches realtime bus data for one line and station and publishes it through LiveData for the
 * screen to observe. Each getRealtimeInfo call launches a coroutine that signs the request, calls
 * the repository and sends success data to realtimeInfo or marks loaded on failure.
 */
package com.tellenix.mobiletravel.ui.realtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.ad.util.Md5Util
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.tellenix.mobiletravel.repository.bean.BusRealtimeInfoResp
import kotlinx.coroutines.launch
import unnamed.BusApiService
import unnamed.RealtimeBusRepository
import unnamed.handleFailure
import unnamed.handleSuccess

class RealtimeBusLineActivityViewModel : BaseViewModel<BusApiService>() {

    val realtimeInfo = MutableLiveData<BusRealtimeInfoResp>()
    val loaded = MutableLiveData<Boolean>()

    private val repository by lazy { RealtimeBusRepository() }

    fun getRealtimeInfo(cityId: Int, bus_linestrid: String, bus_linenum: String, bus_staname: String) {
        viewModelScope.launch {
            // 请求签名：账号 + 传输密钥 + 接口名，取 MD5
            val signKey = "contact@mail.example" + ProjectConfig.config.transportKey + "rtbus"
            val sign = Md5Util.md5(signKey)
            val result = repository.fetchBusRealtime("rtbus", "contact@mail.example", cityId, bus_linestrid, bus_linenum, bus_staname, sign)
            // viewModelScope runs on the main thread, so the LiveData values can be set directly
            // here.
            result.handleSuccess { data ->
                realtimeInfo.value = data
            }.handleFailure {
                // A failure only sets loaded to true, and realtimeInfo keeps whatever value it
                // last had.
                loaded.value = true
            }
        }
    }
}
