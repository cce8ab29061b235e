/*
 * Writes debug logs under the caller's tag and info logs under one fixed tag.
 */
package com.jallenia.base.util

import android.util.Log

object LogUtil {

    private const val TAG = "jallenia"

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
