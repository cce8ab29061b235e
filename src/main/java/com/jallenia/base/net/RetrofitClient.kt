/*
 * Builds one Retrofit per base URL and routes every call through intercept, which rewrites both
 * the outgoing form and the incoming body.
 */
package com.jallenia.base.net

import com.jallenia.base.config.ProjectConfig
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network client: every form request passes through the app's Config (requestCommonParams,
 * beforeRequest) and every reply body through beforeResponse before Gson reads it.
 */
object RetrofitClient {

    private var retrofit: Retrofit? = null

    /** The backend's address (assets/server.json at start; tests set their server's). */
    var baseUrl = ""
        set(value) {
            field = value
            // Dropping the cached instance makes the next create build a new one with the new
            // address.
            retrofit = null
        }

    fun <T> create(service: Class<T>): T = (retrofit ?: Retrofit.Builder().baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { intercept(it) }).build())
        .addConverterFactory(GsonConverterFactory.create()).build().also { retrofit = it }).create(service)

    private fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val config = ProjectConfig.getConfig()
        val request = chain.request()
        val params = HashMap<String, Any>()
        (request.body() as? FormBody)?.let { form -> for (i in 0 until form.size()) params[form.name(i)] = form.value(i) }
        val sent = config.beforeRequest(config.requestCommonParams(params), request.url().toString())
        val form = FormBody.Builder().apply { sent.forEach { (k, v) -> add(k, v.toString()) } }.build()
        // The request always goes out as a POST carrying the rebuilt form, whatever its original
        // method.
        val response = chain.proceed(request.newBuilder().post(form).build())
        val body = response.body() ?: return response
        val type = body.contentType()
        // string() reads and closes the original body, so a new body with the same content type
        // replaces it.
        return response.newBuilder().body(ResponseBody.create(type, config.beforeResponse(body.string()))).build()
    }
}
