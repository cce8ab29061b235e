/*
 * Sets up the immersion bar over the status-bar spacer with dark font and shows the filing number.
 * The privacy and agreement rows open the privacy dialog, and the feed ad is started on lazy load.
 */
package com.tellenix.mobiletravel.ui.mine.fragment

import android.os.Bundle
import com.bushkfy.quicksearch.R
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.tellenix.mobiletravel.databinding.FragmentMineBinding
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel
import unnamed.DialogUtil

/** Mine tab: the rows, the filing number and a feed ad under the status bar. */
class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(mDataBinding.vStatusBar).statusBarDarkFont(true).init()
        mDataBinding.tvFillingNumber.setText(R.string.filing_number)
        // Both rows open the same back-cancellable dialog with an empty allow callback; refusing
        // inside it finishes the host activity.
        mDataBinding.layoutPrivacy.setOnClickListener { DialogUtil.showPrivacyDialog(requireActivity(), true) {} }
        mDataBinding.layoutAgreement.setOnClickListener { DialogUtil.showPrivacyDialog(requireActivity(), true) {} }
    }

    /**
     * Casts the host to AdBaseActivity, so this fragment must be hosted by one.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }
}
