/*
 * Response envelope pairing a return code and a mutable error code with a payload of type T.
 */
package com.jallenia.base.net

data class BaseTransportResponse<out T>(
    val return_code: String,
    var error_code: Int,
    val returl_list: T,
)
