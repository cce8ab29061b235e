package com.tellenix.mobiletravel.base

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.tellenix.mobiletravel.ui.splash.FrontActivity

/**
 * The app's activity base: coming back from the background shows the hot-launch splash.
 */
abstract class BusinessBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseActivity<VM, DB>() {

    override fun fromBack() {
        // Opens the splash on top of the current activity each time the app returns from the
        // background.
        startActivity(Intent(this, FrontActivity::class.java))
    }
}
