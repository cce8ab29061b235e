/*
 * Shows a navigation screen with a pair of start and destination labels, an ad feed, and
 * route-plan tabs that appear once a destination has been searched. Tapping the first label opens
 * SearchActivity. On an OK result, the destination is read as JSON from CityCache, the labels are
 * refreshed, and the tab strip and pager are rebuilt with one RouterPlanPageFragment per tab. The
 * image toggle flips showingMyLocation, which sets the label order and is passed to the pages
 * built on the next search. The tabs list, the fragments list and the pager adapter are kept in
 * step by position.
 */
package com.tellenix.mobiletravel.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.services.route.RouteSearch
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bushkfy.quicksearch.R
import com.tellenix.mobiletravel.databinding.FragmentNavigationBinding
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel
import com.tellenix.mobiletravel.ui.router.fragment.RouterPlanPageFragment
import unnamed.CityCache
import unnamed.RouterPlanTab
import unnamed.gone
import unnamed.visible
import unnamed.toColor

class NavigationFragment :
    BaseLazyFragment<MineFragmentViewModel, FragmentNavigationBinding>() {

    /**
     * Null until a search returns OK with cached JSON; while it is null, the labels fall back to
     * "搜索".
     */
    private var searchDestination: SearchDestinationBean? = null

    /**
     * Read into each new plan page only when the pages are built, so toggling it later does not
     * change pages already shown.
     */
    private var showingMyLocation = false

    /**
     * Each RouterPlanTab holds a title, a strategy passed to the plan page, and an index used as the tab
     * tag; the index must equal the position in this list.
     */
    private var tabs = arrayListOf(
        RouterPlanTab("时间短", RouteSearch.BUS_DEFAULT, 0),
        RouterPlanTab("步行少", RouteSearch.BUS_LEASE_WALK, 1),
        RouterPlanTab("换乘少", RouteSearch.BUS_LEASE_CHANGE, 2),
        RouterPlanTab("不坐地铁", RouteSearch.BUS_NO_SUBWAY, 3)
    )

    /**
     * Pages in tab order, cleared and refilled on each successful search, so index i matches
     * tabs[i].
     */
    private val fragments = java.util.ArrayList<Fragment>()
    /**
     * Null until the first rebuild; initViewPager2AndTabLayout uses this nullness to tell a first
     * build from a later one.
     */
    private var pagerAdapter: ViewPager2Adapter? = null

    /**
     * 搜索页面
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSearchResult)

    override fun getLayoutId(): Int {
        return R.layout.fragment_navigation
    }

    override fun initDataObserver() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the view with id top to the status bar height, so the content starts below the
        // status bar.
        ImmersionBar.with(this)
            .statusBarView(com.jallenia.ad.R.id.top)
            .init()
        mDataBinding.secondTextView.text = "我的位置"
        // Shows the destination if one was already chosen, for example when the view is rebuilt;
        // otherwise it shows "搜索".
        mDataBinding.firstTextView.text = searchDestination?.name ?: "搜索"
        bindClickListeners()
    }

    /**
     * The host activity must be an AdBaseActivity; any other host makes this cast throw
     * ClassCastException.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.frameLayout)
    }

    private fun bindClickListeners() {
        val binding = mDataBinding

        binding.firstTextView.setOnClickListener(::onSearchClick)
        binding.imageView.setOnClickListener { onLocationToggle(binding, it) }
    }

    private fun onSearchClick(view: View) {
        val searchIntent = Intent(requireContext(), SearchActivity::class.java).apply {
            putExtra("flag", true)
        }
        // The result comes back through searchLauncher to onSearchResult.
        searchLauncher.launch(searchIntent)
    }

    private fun onLocationToggle(binding: FragmentNavigationBinding, view: View) {
       // Swaps which text view shows the destination and which shows my location; a new search
       // keeps the flag and shows the labels in its order.
       showingMyLocation = !showingMyLocation
        val destinationName = searchDestination?.name ?: "搜索"
        if (showingMyLocation) {
            binding.secondTextView.text = destinationName
            binding.firstTextView.text = "我的位置"
        } else {
            binding.secondTextView.text = "我的位置"
            binding.firstTextView.text = destinationName
        }
    }

    /**
     * Serves pages from fragments by position and reports tabs.size as the count, so fragments
     * must hold at least tabs.size entries before the pager asks for pages.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this) {
        override fun createFragment(position: Int): Fragment =
            fragments[position]

        override fun getItemCount() = tabs.size


        /**
         * Ids come from each fragment's hashCode, so after a search the new instances get new ids
         * and containsItem rejects the old ones, letting the pager drop stale pages instead of
         * reusing them.
         */
        override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

        override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }

    }

    private fun initViewPager2AndTabLayout() {
        // The page callback and the tab listener are registered on the first build only.
        val firstBuild = pagerAdapter == null
        pagerAdapter = ViewPager2Adapter()
        val binding = mDataBinding
        for (i in tabs.indices) {
            // Inflated with a null parent, so the root layout params of item_customer_tab are not
            // applied.
            val tabView  = LayoutInflater.from(requireContext()).inflate(R.layout.item_customer_tab, null)
            tabView.findViewById<TextView>(com.jallenia.ad.R.id.tv_tab)!!.text = tabs[i].title
            val newTab = binding.tabLayout.newTab().setCustomView(tabView)
            // The tag holds the tab index, which onTabSelected casts back to Int and uses as the
            // pager position.
            newTab.tag = tabs[i].index
            binding.tabLayout.addTab(newTab)
            // Each page gets its tab's strategy plus the current showingMyLocation; for example,
            // tab 1 builds a page with RouteSearch.BUS_LEASE_WALK.
            fragments.add(RouterPlanPageFragment.newInstance(tabs[i].mode, showingMyLocation, true))
        }

        binding.viewPager.adapter = pagerAdapter
        // With four tabs, the limit is 4, which keeps every page alive instead of recreating pages
        // on swipes.
        binding.viewPager.offscreenPageLimit = pagerAdapter?.itemCount ?: 1
        // Later builds keep the listeners added the first time; they stay attached to the same
        // tabLayout and viewPager.
        if (!firstBuild) return

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab strip in step when the user swipes the pager.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true)
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val titleView = tab?.view?.findViewById<TextView>(com.jallenia.ad.R.id.tv_tab)
                titleView?.setTextColor("#FF2B2B2B".toColor())
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                titleView?.typeface = Typeface.DEFAULT_BOLD

                // The tab tags were set to indices 0 to 3 above, which equal the pager positions.
                binding.viewPager.currentItem = tab?.tag as Int
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val titleView = tab?.view?.findViewById<TextView>(com.jallenia.ad.R.id.tv_tab)
                titleView?.setTextColor("#FF666666".toColor())
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                titleView?.typeface = Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }.also { it.onTabSelected(binding.tabLayout.getTabAt(0)) }) // styles the tab selected as it was added
    }

    private fun onSearchResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The destination comes from CityCache, not from the result intent; an empty string
            // means nothing was stored, and the screen is left unchanged.
            val searchDestinationJson: String = CityCache.searchDestinationJson()
            if (searchDestinationJson.isNotEmpty()) {
                searchDestination = Gson().fromJson(searchDestinationJson, SearchDestinationBean::class.java)
                val binding = mDataBinding
                // Hides the initial search box in favour of the two-label layout.
                binding.shapeFrameLayout.gone()

                binding.secondaryShapeLinearLayout.visible()
                // The labels keep the direction chosen with the toggle, as the new pages do.
                val destinationName = searchDestination?.name ?: "搜索"
                binding.secondTextView.text = if (showingMyLocation) destinationName else "我的位置"
                binding.firstTextView.text = if (showingMyLocation) "我的位置" else destinationName
                // Grey only when the first label reads "搜索", that is, when there is no name and
                // showingMyLocation is false. For example, with a named destination and the flag
                // false, the label shows the name in near-black.
                binding.firstTextView.setTextColor((if (binding.firstTextView.text == "搜索") "#949494" else "#FF0E0E0E").toColor())
                // Tabs and pages are cleared first because the rebuild appends to both; without
                // this, all four tabs would appear twice.
                binding.tabLayout.removeAllTabs()
                fragments.clear()
                initViewPager2AndTabLayout()
            }
        }
    }

    /**
     * Returns the current destination, which is null until a successful search.
     */
    fun getSearchDestination(): SearchDestinationBean? = searchDestination
}
