package com.tellenix.mobiletravel.db.table

/**
 * A saved line: id, number, short name, and its two ends.
 */
data class ThirdBusLineBean(
    val busLinestrid: String,
    val busLinenum: String,
    val busStaname: String,
    val busStastan: String,
    val busEndstan: String,
)
