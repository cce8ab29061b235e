package com.tellenix.mobiletravel.repository.bean

import android.os.Parcelable
import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.core.LatLonPoint
import kotlinx.parcelize.Parcelize

/**
 * A station of the bus tab or the search: its name, distance text, the lines through it, and the
 * row's expanded and ad-shown states.
 */
@Parcelize
class HomeStationBean(
    val stationName: String?,
    val distance: String?,
    var isExpanded: Boolean,
    val latLonPoint: LatLonPoint?,
    val busLineItems: List<BusLineItem>?,
    val isMoreStation: Boolean,
    var adShown: Boolean = false
) : Parcelable
