/*
 * Repositories that call the backend through BusApiService and return a TransportResult. request
 * builds the service from RetrofitClient on every call, runs the given call on it and maps the
 * envelope: error_code 0 gives Success with returl_list, any other code gives Failure with
 * error_code and return_code, and a thrown exception gives Error. Each subclass builds its
 * parameter map, usually with an "act" value, and hands one service call to request.
 */
package unnamed

import com.jallenia.ad.util.Md5Util
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.net.BaseTransportResponse
import com.jallenia.base.net.RetrofitClient
import com.jallenia.base.net.TransportResult
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.BusRealtimeInfoResp
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.GaoDeCityCodeBean
import com.tellenix.mobiletravel.repository.bean.SunriseBean
import com.tellenix.mobiletravel.repository.bean.WeatherBean

/**
 * Repository base: runs a backend call and turns its envelope into a TransportResult.
 */
abstract class BaseRepository {

    protected suspend fun <T> request(call: suspend BusApiService.() -> BaseTransportResponse<T>): TransportResult<T> =
        try {
            // The service is created from RetrofitClient at call time, so a baseUrl change takes
            // effect on the next request.
            val reply = RetrofitClient.create(BusApiService::class.java).call()
            // Only error_code 0 counts as success; for example code 1 becomes a Failure carrying 1
            // and the reply's return_code.
            if (reply.error_code == 0) TransportResult.Success(reply.returl_list)
            else TransportResult.Failure(reply.error_code, reply.return_code)
        } catch (e: Exception) {
            // Network and parsing exceptions end here instead of reaching the caller.
            TransportResult.Error(e)
        }
}

class BusLineRepository : BaseRepository() {

    /**
     * The sign comes from the caller unchanged; the backend checks it against the other
     * parameters.
     */
    suspend fun fetchLines(action: String, account: String, cityId: Int, keyword: String, sign: String): TransportResult<ArrayList<BusLineBean>> =
        request { lines(mapOf("act" to action, "account" to account, "cityid" to cityId, "keyword" to keyword, "sign" to sign)) }
}

class RealtimeBusRepository : BaseRepository() {

    suspend fun fetchBusRealtime(
        action: String, account: String, cityId: Int, bus_linestrid: String, bus_linenum: String, bus_staname: String, sign: String
    ): TransportResult<BusRealtimeInfoResp> = request {
        realtime(mapOf("act" to action, "account" to account, "cityid" to cityId, "bus_linestrid" to bus_linestrid,
            "bus_linenum" to bus_linenum, "bus_staname" to bus_staname, "sign" to sign))
    }
}

class CityApiImpl : BaseRepository() {

    suspend fun fetchCityList(action: String, account: String): TransportResult<ArrayList<CityBean>> {
        // The sign is the MD5 of account, transport key and action joined in that order, so
        // changing the key changes every sign.
        val sign = Md5Util.md5(account + ProjectConfig.getConfig().transportKey + action)
        return request { cities(mapOf("act" to action, "account" to account, "sign" to sign)) }
    }
}

class CityRepository : BaseRepository() {

    suspend fun queryCityCode(params: HashMap<String, Any>): TransportResult<GaoDeCityCodeBean> =
        request { cityCode(params + ("act" to "citycode")) }
}

class MineRepository : BaseRepository() {

    /** The weather reply has no envelope: it is a Success, and its own error_code is the caller's to check. */
    suspend fun getWeatherInfo(params: HashMap<String, Any>): TransportResult<WeatherBean> =
        request { BaseTransportResponse("", 0, weather(params + ("act" to "weather"))) }

    /**
     * Unlike weather, the sun reply goes through the normal envelope check.
     */
    suspend fun getSunriseAndSunset(params: HashMap<String, Any>): TransportResult<SunriseBean> =
        request { sunrise(params + ("act" to "sun")) }
}
