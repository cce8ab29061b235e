/*
 * Stand-in for the maker's ad library (com.jallenia.ad), which is not served: it shows no ad and
 * calls the caller's continue/close callbacks at once so every flow goes on.
 */
package com.jallenia.ad

import android.app.Activity
import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener

object SQAdManager {

    @JvmStatic
    fun isOnlySplashAd(): Boolean = false

    /** A feed ad: the container stays empty and the listener hears nothing. */
    fun showFeed(activity: Activity, container: ViewGroup, listener: FeedAdListener?) {
        container.removeAllViews()
    }

    /** An interstitial stands in as shown and closed at once. */
    fun showInterstitial(activity: Activity, onLoad: () -> Unit, onShow: () -> Unit, onClose: () -> Unit) {
        onLoad()
        onShow()
        onClose()
    }

    /** A reward video stands in as played to the end. */
    fun showRewardVideo(activity: Activity, completeAction: () -> Unit) {
        completeAction()
    }

    /** A splash ad stands in as shown and closed: the caller goes on. */
    fun showSplash(activity: Activity, container: ViewGroup, nextAction: () -> Unit) {
        container.post { nextAction() }
    }
}
