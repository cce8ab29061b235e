/*
 * Passes each ad request from a screen to SQAdManager, handing over the activity itself and the
 * caller's callbacks unchanged. Subclasses opt in to an interstitial on entry through
 * enterLoadInterstitialAd.
 */
package com.jallenia.base.base

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener

/**
 * Activity base with the ad calls, each handed to the ad library.
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after the base onCreate has finished binding and every init hook, so the check
        // can depend on state the subclass set up there.
        if (enterLoadInterstitialAd()) adStartInterstitial()
    }

    fun adStartFeed(container: ViewGroup, listener: FeedAdListener? = null) {
        SQAdManager.showFeed(this, container, listener)
    }

    fun adStartInterstitial(onLoad: () -> Unit = {}, onShow: () -> Unit = {}, onClose: () -> Unit = {}) {
        SQAdManager.showInterstitial(this, onLoad, onShow, onClose)
    }

    fun startRewardVideoAD(completeAction: () -> Unit) {
        SQAdManager.showRewardVideo(this, completeAction)
    }

    fun startHotLaunchSplash(activity: Activity, container: ViewGroup, nextAction: () -> Unit) {
        SQAdManager.showSplash(activity, container, nextAction)
    }
}
