/*
 * Stand-in for the maker's ad library (com.jallenia.ad): no ad SDK starts; the app's config is told
 * the ads are initialized.
 */
package com.jallenia.ad.startover

import com.jallenia.base.config.ProjectConfig

object AdInit {

    @JvmStatic
    fun initAdForApplication() {
        ProjectConfig.getConfig().setIsInitialized()
    }

    @JvmStatic
    fun isBlackAd(): Boolean = false
}
