/*
 * Hosts four pages in a ViewPager2 with swiping turned off, so the bottom tab row is the only way
 * to change pages. switchToTab keeps the highlight in sync, posts a PageSelectEvent and uses
 * pageAdShown to show an interstitial on a page's first visit. On start it queues a TaskChain from
 * two stored flags, and task() advances the chain as each dialog finishes.
 */
package com.tellenix.mobiletravel.ui.main

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.MapsInitializer
import com.bushkfy.quicksearch.R
import com.jallenia.ad.taskchain.TaskChain
import com.jallenia.ad.taskchain.TaskType
import com.jallenia.ad.taskchain.listener.TaskChainListener
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityMainBinding
import com.tellenix.mobiletravel.event.PageSelectEvent
import com.tellenix.mobiletravel.ui.home.HomeFragment
import com.tellenix.mobiletravel.ui.home.NavigationFragment
import com.tellenix.mobiletravel.ui.mine.fragment.MineFragment
import com.tellenix.mobiletravel.ui.weather.WeatherFragment
import unnamed.DialogUtil
import org.greenrobot.eventbus.EventBus

/**
 * 介绍：主页面
 */

class MainActivity : BusinessBaseActivity<MainViewModel, ActivityMainBinding>() , TaskChainListener {

    private var iconResIds = ArrayList<Int>()
    private var tabTitles = ArrayList<String>()
    private var fragments = ArrayList<Fragment>()
    /**
     * One flag per tab index, where true means no interstitial on switching there; page 0 starts
     * true, so start-up shows no page ad for it.
     */
    private val pageAdShown = mutableListOf(true, false, false, false)

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun loadData() {
    }

    private var backTimeOut: Long = 0
    override fun onBackPressed() {
        val currentTimeOut = SystemClock.elapsedRealtime()
        // A press at 10000 shows the toast and stores 10000; a second press at 11500 gives 1500,
        // which is not over 2000, so the activity finishes.
        if (currentTimeOut - backTimeOut > 2000) {
            ToastUtil.showShort("再按一次退出应用")
            backTimeOut = currentTimeOut
        } else {
            finish()
        }
    }

    override fun fromBack() {
        super.fromBack()
        adStartInterstitial()
        // After returning from the background only the visible page counts as shown, so the other
        // tabs show an interstitial again on their next visit.
        pageAdShown.indices.forEach { i ->
            pageAdShown[i] = mDataBinding.viewPager.currentItem == i
        }
    }

    override fun initVar() {
    }

    override fun initView(savedInstanceState: Bundle?) {

        loadTabs()
        for (i in fragments.indices) {
            val tab = createTabView(i)
            mDataBinding.layoutTab.addView(tab)
        }

        if (fragments.isNotEmpty()) {
            // An offscreen limit equal to the fragment count keeps every page alive across
            // switches.
            mDataBinding.viewPager.offscreenPageLimit =
                fragments.size
        }
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        mDataBinding.viewPager.adapter = pagerAdapter
        //禁止viewpager滑动
        mDataBinding.viewPager.isUserInputEnabled = false
        // Also fires for setCurrentItem calls from switchToTab, so the highlight and status bar
        // style follow the pager.
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                highlightTab(position)
                ImmersionBar.with(this@MainActivity).transparentStatusBar().statusBarDarkFont(true).init()
            }
        })
        // The pager starts on item 0, so the first call returns at once; the second uses
        // ignoreSame to still run the highlight, event and ad check for page 0.
        switchToTab(0, false)
        switchToTab(0, true)

        startTaskChain()
    }

    override fun initDataObserver() {}

    private fun startTaskChain() {
        // With neither flag set the queue is INTERSTITIAL_1, CUSTOM_1, INTERSTITIAL_2, PRIVACY;
        // with only the guide flag it is INTERSTITIAL_1, PRIVACY, INTERSTITIAL_1; with both, only
        // INTERSTITIAL_1.
        val isTouchGuideDialog: Boolean = MMKVUtil.get("is_touch_guide_dialog", false)
        val hasShowAgreement: Boolean = MMKVUtil.get("has_show_agreement", false)
        val taskList = ArrayList<TaskType>()
        taskList.add(TaskType.INTERSTITIAL_1)
        if (!isTouchGuideDialog) {
            taskList.add(TaskType.CUSTOM_1)
            taskList.add(TaskType.INTERSTITIAL_2)
        }
        if (!hasShowAgreement) {
            taskList.add(TaskType.PRIVACY)
            if (isTouchGuideDialog) {
                taskList.add(TaskType.INTERSTITIAL_1)
            }
        }

        TaskChain.setTask(requireActivity(), taskList, this)
        TaskChain.startTask(requireActivity())
    }

    /**
     * Only PRIVACY and CUSTOM_1 are handled; each calls TaskChain.nextTask with its own type once
     * the user is done, which moves the chain on.
     */
    override fun task(type: TaskType) {
        when (type) {
            //隐私协议
            TaskType.PRIVACY -> {
                // The AMap SDK is told the notice is shown before the dialog opens; agreement is
                // reported only from the dialog's callback.
                MapsInitializer.updatePrivacyShow(this, true, true)
                DialogUtil.showPrivacyDialog(
                    context = ProjectConfig.topActivity ?: this,
                    canBackPress =true,
                ){
                    // Saving this flag drops PRIVACY from queues built on later launches.
                    MMKVUtil.save("has_show_agreement", true)
                    MapsInitializer.updatePrivacyAgree(this, true)
                    //执行下一个任务
                    TaskChain.nextTask(requireActivity(), type)
                }
            }
            // 指引弹窗
            TaskType.CUSTOM_1 -> {
                // Confirming starts a reward video whose completion action stores the guide flag
                // and advances the chain; cancelling advances without storing it, so the guide is
                // queued again next launch.
                DialogUtil.showGuideDialog(
                    context = this,
                    complete = {
                        startRewardVideoAD(
                            completeAction = TouchGuideCompleteAction(this, type)
                        )
                    },
                    cancel = {
                        //执行下一个任务
                        TaskChain.nextTask(requireActivity(), type)
                    }
                )
            }
            else -> {}
        }
    }

    override fun taskComplete() {

    }

    private fun loadTabs() {
        // The three lists are parallel, index i of each describing the same tab, so their order
        // and length must match.
        iconResIds = arrayListOf(
            R.drawable.icon_main_tab_0,
            R.drawable.icon_main_tab_1,
            R.drawable.icon_main_tab_2,
            R.drawable.icon_main_tab_3,
        )

        tabTitles = arrayListOf(
            "今日",
            "公交",
            "导航",
            "我的"
        )
        fragments = arrayListOf(
            WeatherFragment(),
            HomeFragment(),
            NavigationFragment(),
            MineFragment()
        )

    }

    private fun createTabView(position: Int): View? {
        // Inflated without a parent, so its params are set below; width 0 with weight 1 splits the
        // row equally.
        val view: View = layoutInflater.inflate(R.layout.view_tabhost, null)
        val tab = view.findViewById<ImageView>(R.id.iv_tab)!!
        val des = view.findViewById<TextView>(R.id.tv_des)!!

        tab.setImageResource(iconResIds[position])
        des.text = tabTitles[position]
        if (position == 0) {
            tab.isSelected = true
            des.isSelected = true
        }
        val params =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        params.weight = 1f
        view.layoutParams = params
        // Uses the default ignoreSame of false, so tapping the current tab does nothing.
        view.setOnClickListener { switchToTab(position) }
        return view
    }

    private fun switchToTab(position: Int, ignoreSame: Boolean = false){
        if (position == mDataBinding.viewPager.currentItem && !ignoreSame) return

        highlightTab(position)
        mDataBinding.viewPager.setCurrentItem(position, false)
        EventBus.getDefault().post(PageSelectEvent(position))
        
        // getOrNull treats a missing flag as false; the page is marked shown only from the second
        // callback, so if that never runs the ad is tried again next visit.
        if (pageAdShown.getOrNull(position) != true) {
            adStartInterstitial({
                
            }, {
                pageAdShown[position] = true
            }, {

            })
        }
    }

    private fun highlightTab(position: Int) {
        // Assumes each layoutTab child sits at the same index as its page, as initView adds them.
        for (pos in fragments.indices) {
            val tabImg = mDataBinding.layoutTab.getChildAt(pos).findViewById<ImageView>(R.id.iv_tab)!!
            val des = mDataBinding.layoutTab.getChildAt(pos).findViewById<TextView>(R.id.tv_des)!!
            if (pos == position) {
                tabImg.isSelected = true
                des.isSelected = true
            } else {
                tabImg.isSelected = false
                des.isSelected = false
            }
        }
    }

}
