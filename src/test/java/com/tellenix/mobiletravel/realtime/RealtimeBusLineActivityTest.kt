/*
 * Drives RealtimeBusLineActivity under Robolectric against a BackendServer whose clock is fixed,
 * so the bus positions the server reports depend only on the chosen UTC instant. Each test calls
 * launch first: it starts the server, points RetrofitClient at it and builds the activity, and the
 * @After hook later stops that server. waitFor pumps the main looper until the screen shows data,
 * text and strip read what is rendered, and pollsAgain checks whether the view model starts
 * another request after 30 seconds of looper time.
 */
package com.tellenix.mobiletravel.realtime

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.MapView
import com.bushkfy.quicksearch.R
import com.jallenia.base.net.RetrofitClient
import com.tellenix.backend.BackendServer
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import com.tellenix.mobiletravel.ui.realtime.widget.RealTimeBusLineContent
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class RealtimeBusLineActivityTest {

    private lateinit var server: BackendServer
    private lateinit var activity: RealtimeBusLineActivity
    /**
     * The line most tests open; its third to fifth values reappear in the header text asserted
     * below as "1 （公主坟-国贸）".
     */
    private val line1 = BusLineBean("110100011", "1路", "1", "公主坟", "国贸")

    @After
    fun stopServer() = server.stop()

    /** Starts the server at the given UTC time (Beijing is 8 h later) and opens the line at the station. */
    private fun launch(line: BusLineBean, utc: String, station: String = "西单") {
        // Clock.fixed pins the server's idea of now, so 00:00Z reads as 08:00 in the Asia/Shanghai
        // zone, as the launch doc says.
        server = BackendServer(clock = Clock.fixed(Instant.parse(utc), ZoneId.of("Asia/Shanghai")))
        // Set before the activity is built, so the requests it starts during setup reach this
        // server.
        RetrofitClient.baseUrl = server.url
        val intent = Intent(RuntimeEnvironment.getApplication(), RealtimeBusLineActivity::class.java)
            .putExtra(RealtimeBusLineActivity.ARGUMENT_BUS_LINE, line)
            .putExtra(RealtimeBusLineActivity.ARGUMENT_CURRENT_STATION, station)
        // setup drives create, start, resume and visible, so the views exist when launch returns.
        activity = Robolectric.buildActivity(RealtimeBusLineActivity::class.java, intent).setup().get()
    }

    /**
     * Runs posted main-thread work up to 300 times with a real 20 ms sleep between rounds, giving
     * background replies about 6 s to arrive before the test fails.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("no reply")
    }

    /**
     * The non-null assertion makes a missing view id fail the test at once instead of comparing
     * against empty text.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** After 30 s of the looper's clock: whether a new request is under way. */
    private fun pollsAgain(): Boolean {
        // Advancing the paused looper clock by 30 s fires any poll that was posted with that
        // delay.
        shadowOf(getMainLooper()).idleFor(30, SECONDS)
        // Any live child of the viewModelScope job counts as a request under way, so an empty
        // children sequence means polling has stopped.
        return activity.getMViewModel().viewModelScope.coroutineContext.job.children.any()
    }

    /** The strip as text: a station (* current, @ bus there), a bus's distance, or - for a road. */
    private fun strip(): String {
        // Rows are built by hand through the adapter, so the text does not depend on which rows
        // the RecyclerView has laid out.
        val rv = activity.findViewById<RealTimeBusLineContent>(R.id.realtime_bus_list_view)!!.getRecyclerView()!!
        val adapter = rv.adapter!!
        return (0 until adapter.itemCount).joinToString(" ") { i ->
            val row = adapter.createViewHolder(rv, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
            val name = row.findViewById<TextView>(R.id.tv_station_name)
            val distance = row.findViewById<TextView>(R.id.tv_distance)?.text?.toString()
            when {
                // Newlines in a station name are removed so the whole name compares as one token.
                name != null -> name.text.toString().replace("\n", "") +
                    (if (row.findViewById<View>(R.id.img_cur_station)!!.visibility == View.VISIBLE) "*" else "") +
                    (if (distance == "到站") "@" else "")
                // A row with a distance but no name is a bus between stations, e.g. "1.8公里"
                // between 木樨地 and 西单.
                distance != null -> distance
                else -> "-"
            }
        }
    }

    @Test
    fun showsTheLineWithItsBusesNowAndPollsEvery30Seconds() {
        // 00:00Z is 08:00 in Beijing, when the line has buses running.
        launch(line1, "2024-01-01T00:00:00Z")
        waitFor { text(R.id.tv_bus_line_name).isNotEmpty() }
        assertEquals("1 （公主坟-国贸）", text(R.id.tv_bus_line_name))
        // Buses at 公主坟 and 西单, between stations 1, 2, 4, 6 and 8; one stands at 西单.
        assertEquals("公主坟@ - 木樨地 1.8公里 西单*@ - 天安门西 758米 天安门东 - 王府井 153米 东单 - 建国门 1.9公里 国贸", strip())
        assertEquals("已到站", text(R.id.tv_station_bus_state))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_bus_info)!!.visibility)
        val map = activity.findViewById<MapView>(R.id.mapView)!!.map
        assertEquals(9, map.polylines.single().points.size)
        assertEquals(9 + 8, map.mapScreenMarkers.size)

        // Keeps the identity of the current value; a new reply sets a new object, so the !== check
        // below detects the poll fired after 30 s.
        val first = activity.getMViewModel().realtimeInfo.value
        shadowOf(getMainLooper()).idleFor(30, SECONDS)
        waitFor { activity.getMViewModel().realtimeInfo.value !== first }
    }

    @Test
    fun theHeaderTellsOfTheNearestBusBeforeTheStation() {
        // 08:01, one bus 1499 m before 西单 and one past it; 08:02, the nearest before 王府井 is 158 m before 天安门东.
        for ((utc, station, state) in listOf(Triple("2024-01-01T00:01:00Z", "西单", "下一辆还有1499米到站"),
                Triple("2024-01-01T00:02:00Z", "王府井", "下一辆还有2站"))) {
            // Each pass starts its own server at a new instant and stops it at the end, so the
            // next launch gets a fresh one.
            launch(line1, utc, station)
            waitFor { text(R.id.tv_bus_line_name).isNotEmpty() }
            // The expected text follows from the server's positions at that instant, so changing
            // the time or the station changes it.
            assertEquals(state, text(R.id.tv_station_bus_state))
            server.stop()
        }
    }

    @Test
    fun anUnknownLineToastsAndStopsPolling() {
        // A line id the server has no data for.
        launch(BusLineBean("110100999", "999路", "999", "甲", "乙"), "2024-01-01T00:00:00Z")
        waitFor { ShadowToast.getTextOfLatestToast() == "缺少该公交线路信息" }
        // On failure the sliding panel is hidden and the map number is shown in its place.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.slideLayout)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_map_number)!!.visibility)
        // No child job after 30 s: the failure ended polling.
        assertFalse(pollsAgain())
    }

    @Test
    fun aLineWithNoRunningBusesStopsPolling() {
        // 18:00Z is 02:00 in Beijing.
        launch(line1, "2024-01-01T18:00:00Z")
        waitFor { text(R.id.tv_station_bus_state) == "暂无最近车辆信息" }
        // No @ marks and no distances: every gap between stations is a plain road.
        assertEquals("公主坟 - 木樨地 - 西单* - 天安门西 - 天安门东 - 王府井 - 东单 - 建国门 - 国贸", strip())
        assertFalse(pollsAgain())
    }
}
