package com.tellenix.mobiletravel.base

import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel

/**
 * The app's activity base.
 */
abstract class BusinessBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseActivity<VM, DB>()
