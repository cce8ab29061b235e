/*
 * Drives the search screens under Robolectric against a BackendServer that RetrofitClient is
 * pointed at before each test and that is stopped after it. search opens SearchActivity, types a
 * keyword, taps search and waits until the result panel shows; tap forces a layout so a row's view
 * holder exists, then clicks a view inside it, and next pops the intent the activity started.
 * CityCache and ThirdBusLineDao hold the state the tests set and check: the chosen city, the
 * keyword history, the saved destination and the lines opened. Starting another screen is only
 * recorded, so tests that follow a tap build the next activity from that intent.
 */
package com.tellenix.mobiletravel.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bushkfy.quicksearch.R
import com.jallenia.base.net.RetrofitClient
import com.tellenix.backend.BackendServer
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.home.activity.SearchBusLineMoreActivity
import com.tellenix.mobiletravel.ui.home.activity.SearchDestinationMoreActivity
import com.tellenix.mobiletravel.ui.home.activity.SearchStationMoreActivity
import com.tellenix.mobiletravel.ui.home.activity.StationBusLineDetailActivity
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.CityCache
import unnamed.ThirdBusLineDao

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private val server = BackendServer()

    @Before
    fun pointAtServer() {
        // Runs before any activity exists, so every request goes to this test's server.
        RetrofitClient.baseUrl = server.url
    }

    @After
    fun stopServer() = server.stop()

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * Up to 300 rounds of looper idle plus a 20 ms sleep, about 6 s, before the test fails.
     */
    private fun until(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("no answer")
    }

    private fun Activity.list(id: Int) = requireViewById<RecyclerView>(id)

    private fun Activity.count(id: Int) = list(id).adapter!!.itemCount

    private fun Activity.tap(listId: Int, row: Int, viewId: Int) {
        // measure(0, 0) then a 1080 by 4000 px layout lets the RecyclerView bind its first rows
        // without a window, so the holder for row can be found.
        val rv = list(listId).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        rv.findViewHolderForAdapterPosition(row)!!.itemView.requireViewById<View>(viewId).performClick()
    }

    private fun search(keyword: String, intent: Intent = Intent()) = launch(SearchActivity::class.java, intent).apply {
        requireViewById<EditText>(R.id.et_search).setText(keyword)
        requireViewById<View>(R.id.tv_search).performClick()
        // Waits for the result panel, so callers can read the lists as soon as search returns.
        until { requireViewById<View>(R.id.layout_result).visibility == View.VISIBLE }
    }

    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun searchFillsTheThreeSectionsAndSavesTheKeywordFirst() {
        // The search runs for this city and city code.
        CityCache.saveCityJson("""{"cityid":"74","city":"上海市"}""")
        CityCache.setCityCode("021")
        // History holds one keyword before the search, so the order after it can be checked.
        CityCache.saveHistory("""["外滩"]""")
        val activity = search("路")
        assertEquals(listOf(1, 1, 1), listOf(R.id.rv_bus_line, R.id.rv_station, R.id.rv_destination).map { activity.count(it) })
        assertEquals("""["路","外滩"]""", CityCache.getHistory())
        // A second SearchActivity reads the saved history afresh.
        val again = launch(SearchActivity::class.java)
        assertEquals(2, again.count(R.id.rv_history))
        assertTrue(again.requireViewById<View>(R.id.layout_history).isShown)
    }

    @Test
    fun aSearchThatFindsNothingAfterOneThatFoundShowsNoData() {
        CityCache.saveCityJson("""{"cityid":"74","city":"上海市"}""")
        CityCache.setCityCode("021")
        val activity = search("路")
        assertTrue(activity.count(R.id.rv_bus_line) > 0 && activity.count(R.id.rv_station) > 0)
        // Same activity as before, so the rows from the first search have to be cleared by the
        // second.
        activity.requireViewById<EditText>(R.id.et_search).setText("无此处")
        activity.requireViewById<View>(R.id.tv_search).performClick()
        until { activity.requireViewById<View>(R.id.layout_empty).isShown }
        assertEquals(listOf(0, 0, 0), listOf(R.id.rv_bus_line, R.id.rv_station, R.id.rv_destination).map { activity.count(it) })
    }

    @Test
    fun anEmptyKeywordSearchesNothingAndClearEmptiesTheHistory() {
        CityCache.saveHistory("""["国贸"]""")
        val activity = launch(SearchActivity::class.java)
        // Tapping search with the field empty only toasts; history and the result panel stay as
        // they were.
        activity.requireViewById<View>(R.id.tv_search).performClick()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertEquals("""["国贸"]""", CityCache.getHistory())
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.layout_result).visibility)

        // Clearing empties the list and stores an empty string in CityCache.
        activity.requireViewById<View>(R.id.tv_clear).performClick()
        assertEquals(0, activity.count(R.id.rv_history))
        assertEquals("", CityCache.getHistory())
    }

    @Test
    fun eachMoreScreenListsTheWholeResult() {
        for ((cls, keyword) in listOf(SearchBusLineMoreActivity::class.java to "路",
                SearchStationMoreActivity::class.java to "门", SearchDestinationMoreActivity::class.java to "门")) {
            // All three screens take the keyword under SearchBusLineMoreActivity's key and list
            // five rows from the server.
            val activity = launch(cls, Intent().putExtra(SearchBusLineMoreActivity.ARGUMENT_KEYWORD, keyword))
            until { activity.count(R.id.recyclerView) == 5 }
        }
    }

    @Test
    fun aLineOpensRealtimeAndLandsInHistory() {
        val activity = search("52")
        activity.tap(R.id.rv_bus_line, 0, R.id.bus_realtime_layout)
        // Opening the line stores it through ThirdBusLineDao, found here with
        // findByStationName("52"), before the realtime screen starts.
        until { ThirdBusLineDao.findByStationName("52").isNotEmpty() }
        assertEquals(RealtimeBusLineActivity::class.java.name, next(activity).component!!.className)
    }

    @Test
    fun aPlaceOpensTheRouteDestinationOrWithTheFlagReturnsOk() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = search("天坛公园")
        activity.tap(R.id.rv_destination, 0, R.id.go_layout)
        until { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(RouterDestinationActivity::class.java.name, next(activity).component!!.className)

        // With flag true the same tap finishes the search with RESULT_OK and saves the place in
        // CityCache instead of opening a route screen.
        val flagged = search("天坛公园", Intent().putExtra("flag", true))
        flagged.tap(R.id.rv_destination, 0, R.id.go_layout)
        until { flagged.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(flagged).resultCode)
        assertTrue(CityCache.searchDestinationJson().contains("天坛公园"))
    }

    @Test
    fun aStationOpensItsDetailWhoseLineOpensRealtime() {
        val activity = search("国贸")
        // The station row starts its detail synchronously, so next is read without waiting.
        activity.tap(R.id.rv_station, 0, R.id.root_layout)
        val detailIntent = next(activity)
        assertEquals(StationBusLineDetailActivity::class.java.name, detailIntent.component!!.className)

        val detail = launch(StationBusLineDetailActivity::class.java, detailIntent)
        // The server's data has two lines at 国贸.
        assertEquals(2, detail.count(R.id.line_recycler))
        detail.tap(R.id.line_recycler, 0, R.id.line_detail_layout)
        until { shadowOf(detail).peekNextStartedActivity() != null }
        val realtime = next(detail)
        assertEquals(RealtimeBusLineActivity::class.java.name, realtime.component!!.className)
        // The detail passes its station on, so the realtime screen opens at 国贸.
        assertEquals("国贸", realtime.getStringExtra(RealtimeBusLineActivity.ARGUMENT_CURRENT_STATION))
    }
}
