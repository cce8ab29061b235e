/*
 * A splash screen with no back navigation. It starts a repeating progress-bar animation, then
 * gives the ad container to startHotLaunchSplash with a nextAction that finishes the activity. On
 * destroy it closes the loading dialog and empties the ad container.
 */
package com.tellenix.mobiletravel.ui.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bushkfy.quicksearch.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LoadingUtils
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {

    private var mAdView: View? = null

    //无需加载水平渐变进度条的ProgressBar实现
    private fun showProgressLoading() {
        // The loop runs in lifecycleScope, so it ends when the activity is destroyed. It adds 5
        // each second and wraps at 100: 95 becomes 100, and the next tick resets 100 to 0 and then
        // adds 5, giving 5.
        lifecycleScope.launch {
            while (true) {
                var progress: Int = mDataBinding.includeLoading.progressBar.progress
                if (progress >= 100) {
                    progress = 0
                }
                progress += 5
                mDataBinding.includeLoading.progressBar.progress = progress
                withContext(Dispatchers.Main) {
                    delay(1000)
                }
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView(savedInstanceState: Bundle?) {
        showProgressLoading()
        //开屏广告容器
        mAdView = findViewById(R.id.splashAdContainer)
        val adContainer = mDataBinding.splashAdContainer
        // The activity finishes only when startHotLaunchSplash invokes nextAction.
        startHotLaunchSplash(
            this,
            adContainer,
            nextAction = {
                finish()
            })

    }

    override fun initVar() {

    }

    override fun initDataObserver() {

    }

    /**
     * super is not called, so the back key does nothing.
     */
    override fun onBackPressed() {
        //禁用返回键
    }

    override fun onDestroy() {
        // The dialog is closed and the ad views are removed before super.onDestroy.
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }
}
