/*
 * Exercises the route planning screens under Robolectric: the destination summary, the plan
 * activity with its tabbed pages, the detail screen for one path, and the navigation fragment fed
 * by the search screen. Expected values are not hard-coded paths; they come from
 * TransitData.busRoute or from each page's own adapter data, and helpers find the pages in the
 * fragment manager by their ARGUMENT_MODE. LocationSession's position is shared singleton state,
 * so clearPosition resets it before every test and each test that needs a start point sets it
 * first. waitFor polls the main looper because route answers arrive asynchronously.
 */
package com.tellenix.mobiletravel.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.TransitData
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.RouteSearch
import com.bushkfy.quicksearch.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.tellenix.mobiletravel.databinding.FragmentRouterPlanPageBinding
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.NavigationFragment
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterPlanActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterPlanDetailActivity
import com.tellenix.mobiletravel.ui.router.adapter.RouterPlanResultAdapter
import com.tellenix.mobiletravel.ui.router.fragment.RouterPlanPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BusTextFormatter
import unnamed.CityCache
import unnamed.LocationSession

@RunWith(RobolectricTestRunner::class)
class RouterTest {
    private val guomao = SearchDestinationBean("国贸商城", LatLng(39.9092, 116.4597))
    private val tiantan = SearchDestinationBean("天坛公园", LatLng(39.8822, 116.4066))
    private val gugong = SearchDestinationBean("故宫博物院", LatLng(39.9163, 116.3972))
    /**
     * The destination test compares against a route from this point while LocationSession holds no
     * position.
     */
    private val wangfujing = LatLng(39.9080, 116.4105)

    @Before
    fun clearPosition() {
        // LocationSession is a singleton, so a position left by one test would carry into the
        // next.
        LocationSession.instance.latLng = null
    }

    /**
     * Up to 300 rounds of looper idle plus a 20 ms sleep, about 6 s, before the test fails.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun plan(dest: SearchDestinationBean) = Robolectric.buildActivity(RouterPlanActivity::class.java,
        Intent().putExtra(RouterPlanActivity.ARGUMENT_DESTINATION, dest)).setup().get()

    /**
     * If several pages share a mode, last picks the one added most recently.
     */
    private fun FragmentActivity.pages(mode: Int) = supportFragmentManager
        .fragments.filterIsInstance<RouterPlanPageFragment>().last { it.requireArguments().getInt("ARGUMENT_MODE") == mode }

    private fun RouterPlanPageFragment.list() = mDataBinding.recyclerView

    /**
     * The adapter's data is the page's current path list in the order shown.
     */
    private fun RouterPlanPageFragment.paths() = (list().adapter as RouterPlanResultAdapter).data

    /**
     * Name of the first ride in a path, skipping steps with no bus lines, passed through the same
     * formatter the list uses.
     */
    private fun firstLine(p: BusPath) = BusTextFormatter.formatName(p.steps.first { it.busLines.isNotEmpty() }.busLines[0].busLineName)

    @Test
    fun destinationShowsTheFirstPathsDurationAndWalk() {
        val activity = Robolectric.buildActivity(RouterDestinationActivity::class.java,
            Intent().putExtra(RouterPlanActivity.ARGUMENT_DESTINATION, gugong)).setup().get()
        val duration = activity.findViewById<TextView>(R.id.tv_duration)!!
        waitFor { duration.text.isNotEmpty() }
        // TransitData.busRoute answers the query from wangfujing to the 故宫 coordinates with the
        // default strategy, city code "010" and night flag 0, giving the path the screen should
        // summarise.
        val first = TransitData.busRoute(RouteSearch.BusRouteQuery(RouteSearch.FromAndTo(
            LatLonPoint(wangfujing.latitude, wangfujing.longitude), LatLonPoint(39.9163, 116.3972)), RouteSearch.BUS_DEFAULT, "010", 0))!!.paths[0]
        // Both fields must equal the formatter's output for paths[0], so the screen summarises the
        // first path in the answer.
        assertEquals(BusTextFormatter.formatDuration(first.duration), duration.text.toString())
        assertEquals(BusTextFormatter.formatDistance(first.walkDistance), activity.findViewById<TextView>(R.id.tv_walk_distance)!!.text.toString())
    }

    @Test
    fun planTabsSortAndTheSwapAsksTheReverseRoute() {
        LocationSession.instance.latLng = wangfujing
        val activity = plan(SearchDestinationBean("公主坟", LatLng(39.9073, 116.3107)))
        // The swap turns the trip around, so 公主坟 becomes the start, as tv_start shows below.
        activity.findViewById<TextView>(R.id.iv_switch)!!.performClick()
        // Mode 0 is the first tab's page; selecting tab 1 brings up the page with mode 3.
        waitFor { activity.pages(0).paths().size >= 2 }
        activity.findViewById<TabLayout>(R.id.toolbar)!!.getTabAt(1)!!.select()
        waitFor { activity.pages(3).paths().size >= 2 }
        assertEquals("公主坟", activity.findViewById<TextView>(R.id.tv_start)!!.text.toString())
        assertEquals(setOf("地铁1号线", "1路"), activity.pages(0).paths().map(::firstLine).toSet())
        // Every path boarding first at 公主坟 shows the reversed query reached the route search.
        assertTrue(activity.pages(0).paths().all { it.steps[0].busLines[0].departureBusStation.busStationName == "公主坟" })
        // Mode 0 is sorted by duration and mode 3 by walking distance; sortedBy is stable, so
        // equal keys keep their order and only a real misorder fails.
        assertEquals(activity.pages(0).paths().sortedBy { it.duration }, activity.pages(0).paths())
        assertEquals(activity.pages(3).paths().sortedBy { it.walkDistance }, activity.pages(3).paths())
    }

    @Test
    fun planOpensTheDetailWithItsStepsAndARideExpands() {
        LocationSession.instance.latLng = LatLng(39.9060, 116.3107)
        val activity = plan(tiantan)
        val page = activity.pages(0)
        waitFor { page.paths().any { firstLine(it) == "1路" } }
        val index = page.paths().indexOfFirst { firstLine(it) == "1路" }
        // The list binds only rows that are laid out, so it is scrolled first and the holder
        // awaited before the click.
        page.list().scrollToPosition(index)
        waitFor { page.list().findViewHolderForAdapterPosition(index) != null }
        page.list().findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // The click is only recorded on the shadow; the detail activity is built from that intent
        // by hand.
        val next = shadowOf(activity).nextStartedActivity
        val detail = Robolectric.buildActivity(RouterPlanDetailActivity::class.java, next).setup().get()
        val rows = detail.findViewById<View>(R.id.bus_step_layout)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { (rows.adapter?.itemCount ?: 0) > 2 }
        val types = (0 until rows.adapter!!.itemCount).map { rows.adapter!!.getItemViewType(it) }
        // start 1, walk 3, bus 5, exchange 4, end 2: a change row between 1路 and 116路, none after the walk
        assertEquals(listOf(1, 3, 5, 4, 5, 3, 2), types)

        // The first bus row is the 1路 ride; its passed stations expand inside it.
        val bus = types.indexOf(5)
        fun row() = rows.findViewHolderForAdapterPosition(bus)?.itemView
        waitFor { row() != null }
        // Clicking the stations header fills layout_container with one child per passed station.
        row()!!.findViewById<LinearLayout>(R.id.layout_stations)!!.performClick()
        waitFor { (row()?.findViewById<LinearLayout>(R.id.layout_container)?.childCount ?: 0) > 0 }
        val stops = row()!!.findViewById<LinearLayout>(R.id.layout_container)!!
        // Expected station names come from the same BusPath the list showed, so none are
        // hard-coded.
        val ride = page.paths()[index].steps.first { it.busLines.isNotEmpty() }.busLines[0]
        assertEquals(ride.passStations.map { it.busStationName },
            (0 until stops.childCount).map { stops.getChildAt(it).findViewById<TextView>(R.id.tv_pass_station_name)!!.text.toString() })
    }

    /**
     * A bare host gives NavigationFragment a real fragment manager and activity results; its
     * layout only satisfies AdBaseActivity's getLayoutId.
     */
    class Host : AdBaseActivity<BaseViewModel<*>, FragmentRouterPlanPageBinding>() {
        override fun getLayoutId() = R.layout.fragment_router_plan_page
        override fun initView(savedInstanceState: Bundle?) {
            // commitNow adds the fragment synchronously, so it is in the fragment list once setup
            // returns.
            supportFragmentManager.beginTransaction().add(android.R.id.content, NavigationFragment()).commitNow()
        }
    }

    @Test
    fun navigationShowsTheFourTabsForADestinationFromSearch() {
        LocationSession.instance.latLng = wangfujing
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val nav = host.supportFragmentManager.fragments.filterIsInstance<NavigationFragment>().single()
        nav.mDataBinding.firstTextView.performClick()
        val search = shadowOf(host).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // flag true asks SearchActivity to hand the chosen place back with RESULT_OK, as
        // SearchTest checks.
        assertTrue(search.getBooleanExtra("flag", false))

        // The result Intent carries nothing, so the fragment must read the place from CityCache;
        // it is saved there before the result is delivered.
        CityCache.saveDestination(Gson().toJson(guomao))
        shadowOf(host).receiveResult(search, Activity.RESULT_OK, Intent())
        val tabs = nav.mDataBinding.tabLayout
        assertEquals(listOf("时间短", "步行少", "换乘少", "不坐地铁"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab)!!.text.toString() })
        assertEquals("国贸商城", nav.mDataBinding.firstTextView.text.toString())
        // Re-read on each call, since a new search puts new pages in place.
        val page = { nav.childFragmentManager.fragments.filterIsInstance<RouterPlanPageFragment>().firstOrNull() }
        waitFor { page()?.paths()?.isNotEmpty() == true }

        // A swap, then a new search: the labels and the new pages both keep the swapped direction.
        nav.mDataBinding.imageView.performClick()
        nav.mDataBinding.firstTextView.performClick()
        CityCache.saveDestination(Gson().toJson(tiantan))
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivity, Activity.RESULT_OK, Intent())
        // After the swap the user's position comes first and the chosen place second.
        assertEquals(listOf("我的位置", "天坛公园"), listOf(nav.mDataBinding.firstTextView, nav.mDataBinding.secondTextView).map { it.text.toString() })
        waitFor { page()?.requireArguments()?.getBoolean("ARGUMENT_SWITCH") == true }
    }
}
