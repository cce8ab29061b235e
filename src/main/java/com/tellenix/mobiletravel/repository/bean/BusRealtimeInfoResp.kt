package com.tellenix.mobiletravel.repository.bean

/**
 * The backend's realtime reply for a line: its info, its stations in order and its buses.
 */
data class BusRealtimeInfoResp(
    val lineinfo: BusRealtimeLineInfo? = null,
    val stations: MutableList<BusRealtimeStation>? = null,
    val buses: MutableList<BusRealtimeBus>? = null,
)

/**
 * Every field is nullable text, as the backend sends it.
 */
data class BusRealtimeLineInfo(
    val bus_staname: String?,
    val sta_sta: String?,
    val end_sta: String?,
    val fir_time: String?,
    val end_time: String?,
    val bus_money: String?,
)

/**
 * Stations keep the reply's order; BusLineOverlay draws the line through them in that order.
 */
data class BusRealtimeStation(val bus_staname: String?, val lat: Double, val lng: Double)

/**
 * A bus at station [dis_stat] (from 1) when [distance] is 0, else [distance] metres before the
 * station after it.
 */
data class BusRealtimeBus(val dis_stat: Int?, val distance: Int?, val lat: Double, val lng: Double)
