package com.tellenix.mobiletravel.repository.bean

/**
 * A city of the backend's list; select, location and hot are set by the city picker.
 */
data class CityBean(
    var cityid: String? = null,
    var city: String? = null,
    var select: Boolean = false,
    var location: Boolean = false,
    var hot: Boolean = false,
    var pinyin: String = "",
)

/** The Amap city code of a city the backend supports. */
data class GaoDeCityCodeBean(val citycode: String? = null)
