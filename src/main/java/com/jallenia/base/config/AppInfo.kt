/*
 * Reads the app's own package data on each call. Either value becomes an empty string when the
 * package has no version name or no CHANNEL entry.
 */
package com.jallenia.base.config

import android.content.pm.PackageManager
import com.jallenia.base.util.Utils

/**
 * Version name from the package, channel from the manifest's CHANNEL meta-data.
 */
object AppInfo {

    @JvmStatic
    fun getVersionName(): String {
        val app = Utils.getApp()
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    @JvmStatic
    fun getChannel(): String {
        val app = Utils.getApp()
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: ""
    }
}
