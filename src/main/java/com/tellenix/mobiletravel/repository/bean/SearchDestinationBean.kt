package com.tellenix.mobiletravel.repository.bean

import android.os.Parcelable
import com.amap.api.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/** A chosen destination: its name and position. */
@Parcelize
class SearchDestinationBean(val name: String?, val latLng: LatLng) : Parcelable
