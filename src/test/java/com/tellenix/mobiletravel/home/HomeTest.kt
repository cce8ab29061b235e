/*
 * Tests the bus tab and the city picker against a local BackendServer. Before each test the
 * backend URL is set, both location permissions are granted and LocationSession is asked for one
 * fix, and the test waits until its city code is "010", so HomeFragment opens for a user who has
 * already been located. The tab runs inside Host, a bare activity that holds the fragment in its
 * content view. await polls the main looper in steps until a getter returns something other than
 * null or false, and the small helpers read only the visible rows of a RecyclerView.
 */
package com.tellenix.mobiletravel.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bushkfy.quicksearch.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.net.RetrofitClient
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tellenix.backend.BackendServer
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivitySplashBinding
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.ui.home.HomeFragment
import com.tellenix.mobiletravel.ui.home.activity.SelectCityActivity
import com.tellenix.mobiletravel.ui.home.adapter.SelectCityAdapter
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import com.tellenix.mobiletravel.view.SideBarLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.CityCache
import unnamed.LocationSession
import unnamed.ThirdBusLineDao
import java.time.Duration

/**
 * The tall screen lets every row of these short lists be laid out as a child, so rows() sees them
 * all.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HomeTest {

    /** The bus tab's host in place of the main screen. */
    class Host : BusinessBaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {
        /**
         * Borrows an existing layout only as a container; initView adds nothing, so the fragment
         * is all that shows.
         */
        override fun getLayoutId() = R.layout.activity_splash
        override fun initView(savedInstanceState: Bundle?) {}
    }

    private val server = BackendServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun locate() {
        RetrofitClient.baseUrl = server.url
        // Permissions are granted before the request so the fix can be made.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // The today tab has located the user before the bus tab shows.
        LocationSession.instance.requestLocation(app, object : LocationSession.Listener {
            // Results are ignored here; the test reads the code stored in the session afterwards.
            override fun onLocationSuccess(la: Double, lo: Double, city: String, poi: String, code: String, ad: String) {}
            override fun onLocationFailure(errorCode: Int, errorInfo: String) {}
        }, true)
        LocationSession.instance.startLocation()
        // cityCode is the Java getter used as a property; the fix stores the city code.
        await { LocationSession.instance.cityCode == "010" }
    }

    @After
    fun stop() = server.stop()

    /**
     * Up to 300 rounds of 20 ms looper time plus a 10 ms sleep. Treating false like null lets the
     * same helper wait on a condition or return a value such as the next started activity. Fails
     * with AssertionError when time runs out.
     */
    private fun <T> await(get: () -> T?): T {
        repeat(300) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
            get()?.takeIf { it != false }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun openBusTab(): Pair<Host, HomeFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val home = HomeFragment()
        // commitNow adds the fragment at once, so its views exist when this returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        return host to home
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * Only shown children count, so recycled but hidden rows are left out.
     */
    private fun RecyclerView.rows() = children.filter { it.isShown }.toList()
    private fun stations(home: HomeFragment) = home.mDataBinding.stationRecyclerView.rows().map { it.text(R.id.station_name) }
    private fun row(home: HomeFragment, name: String) = home.mDataBinding.stationRecyclerView.rows().first { it.text(R.id.station_name) == name }
    private fun lines(row: View) = row.findViewById<RecyclerView>(R.id.recyclerView)!!.rows().map { it.text(R.id.tv_line_name) }
    /**
     * Each adapter item is a group of cities; this returns their names.
     */
    private fun groups(list: RecyclerView) = (list.adapter as SelectCityAdapter).data.map { group -> group.map { it.city } }
    /**
     * Whether the first city of each group is marked hot.
     */
    private fun hot(list: RecyclerView) = (list.adapter as SelectCityAdapter).data.map { group -> group[0].hot }

    @Test
    fun busTabListsRunningLinesNearbyAndALineTapOpensRealtimeAndHistory() {
        val (host, home) = openBusTab()
        // The first page holds five stations near the fix.
        await { stations(home).size == 5 }
        assertEquals(listOf("王府井", "天安门东", "东单", "崇文门", "灯市口"), stations(home))
        // Each station row shows three lines at first; layout_more expands it to show all four.
        assertEquals(listOf("1路", "52路", "116路"), lines(row(home, "东单")))
        row(home, "东单").findViewById<View>(R.id.layout_more)!!.performClick()
        await { lines(row(home, "东单")).size == 4 }
        assertEquals(listOf("1路", "52路", "116路", "地铁1号线"), lines(row(home, "东单")))

        row(home, "王府井").findViewById<RecyclerView>(R.id.recyclerView)!!.rows()
            .first { it.text(R.id.tv_line_name) == "1路" }.findViewById<View>(R.id.layout_bus_realtime)!!.performClick()
        val started = await { shadowOf(host).nextStartedActivity }
        assertEquals(RealtimeBusLineActivity::class.java.name, started.component!!.className)
        // The started intent carries the tapped line and the station it was tapped from.
        assertEquals("1路", started.getParcelableExtra<BusLineBean>(RealtimeBusLineActivity.ARGUMENT_BUS_LINE)!!.bus_linenum)
        assertEquals("王府井", started.getStringExtra(RealtimeBusLineActivity.ARGUMENT_CURRENT_STATION))
        // The same tap also saves the line to history.
        assertEquals(listOf("1路"), ThirdBusLineDao.queryByBusLine(0, 10).map { it.busLinenum })
    }

    @Test
    fun loadMoreAddsEachPageOnceAndEndsPastTheLast() {
        val (_, home) = openBusTab()
        val layout = home.mDataBinding.refreshLayout
        await { stations(home).size == 5 }
        // Each load-more call adds one page: 10 after the first, 15 after the second, and the
        // third call adds nothing because no page is left.
        for (count in listOf(10, 15, 15)) {
            assertTrue(layout.autoLoadMore())
            // State None means the load has finished.
            await { layout.state == RefreshState.None }
            assertEquals(count, home.mDataBinding.stationRecyclerView.adapter!!.itemCount)
        }
        // A new fix reloads from the first page.
        LocationSession.instance.startLocation()
        // A new fix reloads from the first page, back to five items.
        await { home.mDataBinding.stationRecyclerView.adapter!!.itemCount == 5 }
    }

    private fun openPicker(): Activity {
        val picker = Robolectric.buildActivity(SelectCityActivity::class.java).setup().get()
        // Waits until the picker has received its city groups.
        await { groups(picker.findViewById(R.id.recyclerView)!!).isNotEmpty() }
        return picker
    }

    private fun search(picker: Activity, text: String): RecyclerView {
        picker.findViewById<EditText>(R.id.edit_search)!!.setText(text)
        // The search button runs the search; results appear in a separate list.
        picker.findViewById<View>(R.id.tv_search)!!.performClick()
        return picker.findViewById(R.id.recyclerView_search)!!
    }

    @Test
    fun pickedCityIsSavedAndTheBusTabShowsAndSearchesIt() {
        val (host, home) = openBusTab()
        await { stations(home).isNotEmpty() }
        home.mDataBinding.layoutLocation.performClick()
        // The location tap starts the picker; the request is kept so a result can be returned to
        // it later.
        val request = shadowOf(host).nextStartedActivity
        assertEquals(SelectCityActivity::class.java.name, request.component!!.className)

        val picker = openPicker()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(listOf(listOf("北京市"), listOf("长沙市", "重庆市"), listOf("广州市"), listOf("杭州市"), listOf("拉萨市"), listOf("上海市")), groups(list))
        // "州" matches two cities, and each gets its own group.
        assertEquals(listOf(listOf("广州市"), listOf("杭州市")), groups(search(picker, "州")))
        val found = search(picker, "上海")
        await { found.rows().isNotEmpty() }
        // The single result row holds one city in its grid; tapping it picks that city.
        found.rows().single().findViewById<RecyclerView>(R.id.grid_recycler)!!.rows().single().performClick()
        await { picker.isFinishing }
        // The picked city's code is saved in CityCache and the picker closes.
        assertEquals("021", CityCache.getCityCode())

        // Handing the result back makes the tab reload its stations for the new city.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, Intent())
        await { stations(home) == listOf("人民广场", "南京东路", "外滩", "陆家嘴") }
        assertEquals("上海市", home.mDataBinding.tvLocation.text.toString())
    }

    @Test
    @Config(qualifiers = "w400dp-h400dp")
    fun sideLetterScrollsTheListToItsGroup() {
        val picker = openPicker()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        val side = picker.findViewById<SideBarLayout>(R.id.side)!!
        val s = side.children.first { (it as TextView).text == "S" }
        // A touch down one pixel below the top of the "S" letter, at x 1.
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, s.top + 1f, 0))
        // Position 5, the sixth and last group, is fully visible after the jump.
        await { (list.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == 5 }
        // Back at the top, recycled rows show their letter again unless their group starts with a hot city.
        list.scrollToPosition(0)
        await { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 }
        // A row's letter title is visible exactly when its group does not start with a hot city.
        assertEquals(list.rows().map { !hot(list)[list.getChildAdapterPosition(it)] },
            list.rows().map { it.findViewById<View>(R.id.tv_title)!!.visibility == View.VISIBLE })
    }

    @Test
    fun unsupportedCityToastsAndSavesNothing() {
        val picker = openPicker()
        // Snapshot of what is saved before the pick.
        val saved = CityCache.getCityJson() to CityCache.getCityCode()
        val found = search(picker, "拉萨")
        await { found.rows().isNotEmpty() }
        found.rows().single().findViewById<RecyclerView>(R.id.grid_recycler)!!.rows().single().performClick()
        await { ShadowToast.getTextOfLatestToast() }
        // The picked city is rejected with a toast.
        assertEquals("不支持该城市的公交查询", ShadowToast.getTextOfLatestToast())
        // Nothing saved changes and the picker stays open.
        assertEquals(saved, CityCache.getCityJson() to CityCache.getCityCode())
        assertFalse(picker.isFinishing)
    }
}
