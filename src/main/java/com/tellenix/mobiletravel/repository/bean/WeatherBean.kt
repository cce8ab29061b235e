package com.tellenix.mobiletravel.repository.bean

/**
 * The weather reply: its own error_code (0 is success) and the result.
 */
data class WeatherBean(val error_code: Int?, val result: Result?) {

    /**
     * Every field may be null. Check that error_code is 0 before reading result.
     */
    data class Result(val city: String?, val realtime: Realtime?, val future: List<Future>?)

    data class Realtime(
        val temperature: String?,
        val humidity: String?,
        val info: String?,
        val direct: String?,
        val power: String?,
        val aqi: String?,
    )

    /**
     * Each future entry keeps only its temperature text.
     */
    data class Future(val temperature: String?)
}

/** Today's sunrise and sunset, "HH:mm". */
data class SunriseBean(val sunrise: String?, val sunset: String?)
