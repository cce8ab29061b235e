/*
 * Retrofit interface in which all six suspend functions POST form fields to the same relative path
 * "api". Only the field map the caller builds and the declared reply type tell them apart. Five
 * replies come inside BaseTransportResponse, while weather parses straight into WeatherBean.
 */
package unnamed

import com.jallenia.base.net.BaseTransportResponse
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.BusRealtimeInfoResp
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.GaoDeCityCodeBean
import com.tellenix.mobiletravel.repository.bean.SunriseBean
import com.tellenix.mobiletravel.repository.bean.WeatherBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The backend's calls: one form POST to "api", the call named by the field "act".
 */
interface BusApiService {

    /**
     * Being suspend, each call must run in a coroutine; it returns the parsed reply or throws on a
     * network or HTTP failure.
     */
    @FormUrlEncoded
    @POST("api")
    suspend fun lines(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseTransportResponse<ArrayList<BusLineBean>>

    @FormUrlEncoded
    @POST("api")
    suspend fun realtime(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseTransportResponse<BusRealtimeInfoResp>

    @FormUrlEncoded
    @POST("api")
    suspend fun cities(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseTransportResponse<ArrayList<CityBean>>

    @FormUrlEncoded
    @POST("api")
    suspend fun cityCode(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseTransportResponse<GaoDeCityCodeBean>

    @FormUrlEncoded
    @POST("api")
    suspend fun sunrise(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseTransportResponse<SunriseBean>

    /** The weather reply carries its own error_code and result, without the envelope. */
    @FormUrlEncoded
    @POST("api")
    suspend fun weather(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): WeatherBean
}
