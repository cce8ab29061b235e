package com.tellenix.mobiletravel.repository.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A line as the backend's line search returns it: id, number (full name), short name, two ends.
 */
@Parcelize
data class BusLineBean(
    val bus_linestrid: String? = null,
    val bus_linenum: String? = null,
    val bus_staname: String? = null,
    val bus_stastan: String? = null,
    val bus_endstan: String? = null,
) : Parcelable
