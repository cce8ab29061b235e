/*
 * Keeps the Application for the library. init must run before getApp, or the lateinit read throws.
 */
package com.jallenia.base.util

import android.app.Application

object Utils {

    private lateinit var app: Application

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApp(): Application = app
}
