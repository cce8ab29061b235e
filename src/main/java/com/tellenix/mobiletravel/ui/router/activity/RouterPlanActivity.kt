/*
 * Lets the user compare bus route plans to the destination passed in the intent, with one
 * ViewPager2 page per bus strategy. Each of the four tabs carries a strategy mode and its page
 * index, and one RouterPlanPageFragment is built per tab from that mode and the showMyLocation
 * flag. Tab selection and page swipes keep each other in step through TabSelectionListener and a
 * page-change callback. The switch button swaps the start and end labels, flips the flag and
 * rebuilds every page.
 */
package com.tellenix.mobiletravel.ui.router.activity

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.services.route.RouteSearch
import com.bushkfy.quicksearch.R
import com.jallenia.base.base.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityRouterPlanBinding
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.router.fragment.RouterPlanPageFragment
import unnamed.RouterPlanTab
import unnamed.toColor

class RouterPlanActivity :
    BusinessBaseActivity<BaseViewModel<*>, ActivityRouterPlanBinding>() {

    companion object {
        const val ARGUMENT_DESTINATION = "ARGUMENT_DESTINATION"
    }

    /**
     * Readable from outside but set only from the intent in initView; if it is null, the end label
     * shows empty text.
     */
    var destination: SearchDestinationBean? = null
        private set
    /**
     * False means the start is the user's position and the end the destination; true swaps them.
     * Pages get the value when they are created, so a change needs new pages.
     */
    private var showMyLocation: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_router_plan

    override fun initView(savedInstanceState: Bundle?) {
        destination = intent.getParcelableExtra(ARGUMENT_DESTINATION)
        mDataBinding.tvStart.text = "我的位置"//默认起始点是我的位置
        mDataBinding.tvEnd.text = destination?.name
        initListener()
        initViewPager2AndTabLayout()
    }

    override fun initDataObserver() {
    }

    private fun initListener() {
        mDataBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        mDataBinding.ivSwitch.setOnClickListener {
            onToggleLocationClick(mDataBinding, it)
        }
    }

    /**
     * Each index must equal its tab's position, because it becomes the tab's tag and onTabSelected
     * uses it as the pager page.
     */
    private val tabs: ArrayList<RouterPlanTab> = arrayListOf(
        RouterPlanTab("时间短", RouteSearch.BUS_DEFAULT, 0),
        RouterPlanTab("步行少", RouteSearch.BUS_LEASE_WALK, 1),
        RouterPlanTab("换乘少", RouteSearch.BUS_LEASE_CHANGE, 2),
        RouterPlanTab("不坐地铁", RouteSearch.BUS_NO_SUBWAY, 3),
    )

    /**
     * One fragment per tab, in tab order; the adapter hands out these very instances.
     */
    private val fragments = ArrayList<Fragment>()
    private var pagerAdapter: ViewPager2Adapter? = null

    private fun initViewPager2AndTabLayout() {
        pagerAdapter = ViewPager2Adapter()
        for (i in tabs.indices) {
            val tabView = LayoutInflater.from(this)
                .inflate(R.layout.item_customer_tab, null)
            tabView.findViewById<TextView>(com.jallenia.ad.R.id.tv_tab)!!.text = tabs[i].title
            val tab = mDataBinding.toolbar.newTab().setCustomView(tabView)
            tab.tag = tabs[i].index
            mDataBinding.toolbar.addTab(tab)
            fragments.add(
                RouterPlanPageFragment.newInstance(
                    tabs[i].mode,
                    this.showMyLocation
                )
            )
        }
        mDataBinding.viewPager.apply {
            adapter = pagerAdapter
            // With the limit equal to the page count (four), every page stays alive once created.
            offscreenPageLimit = pagerAdapter?.itemCount ?: 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the tab strip in step when the user swipes between pages.
                    mDataBinding.toolbar.selectTab(mDataBinding.toolbar.getTabAt(position), true)
                }
            })
        }
        // The first tab was selected as it was added, before this listener: style it now.
        TabSelectionListener(mDataBinding).also { mDataBinding.toolbar.addOnTabSelectedListener(it) }.onTabSelected(mDataBinding.toolbar.getTabAt(0))
    }


    inner class ViewPager2Adapter : FragmentStateAdapter(this@RouterPlanActivity) {
        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment = fragments[position]

        /**
         * Ids come from each fragment instance's hash, so the new instances made in
         * onToggleLocationClick get new ids. Because containsItem then reports the old ids as
         * gone, FragmentStateAdapter drops the old pages and calls createFragment again after
         * notifyDataSetChanged.
         */
        override fun getItemId(position: Int): Long {
            return fragments[position].hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }
    }

    class TabSelectionListener(private val binding: ActivityRouterPlanBinding) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val textTab = tab?.view?.findViewById<TextView>(com.jallenia.ad.R.id.tv_tab)
            textTab?.setTextColor("#FF2B2B2B".toColor())
            textTab?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            textTab?.typeface = Typeface.DEFAULT_BOLD
            // The tag must be the Int set in initViewPager2AndTabLayout; selecting a tab moves the
            // pager to that page.
            binding.viewPager.currentItem = tab?.tag as Int
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val textTab = tab?.view?.findViewById<TextView>(com.jallenia.ad.R.id.tv_tab)
            textTab?.setTextColor("#FF666666".toColor())
            textTab?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            textTab?.typeface = Typeface.DEFAULT
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onToggleLocationClick(b: ActivityRouterPlanBinding, view: View) {
        this.showMyLocation = !this.showMyLocation
        if (this.showMyLocation) {
            b.tvStart.text = destination?.name
            b.tvEnd.text = "我的位置"
        } else {
            b.tvStart.text = "我的位置"
            b.tvEnd.text = destination?.name
        }
        // Replaces the fragments rather than updating them, so every page is a new instance
        // carrying the new flag; getItemId explains why new instances are needed.
        fragments.clear()
        for (i in tabs.indices) {
            fragments.add(
                RouterPlanPageFragment.newInstance(
                    tabs[i].mode,
                    this.showMyLocation
                )
            )
        }
        pagerAdapter?.notifyDataSetChanged()
    }

}
