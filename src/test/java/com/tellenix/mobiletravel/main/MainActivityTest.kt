/*
 * Tests MainActivity end to end under Robolectric against a BackendServer with a fixed clock, so
 * the sun times come out the same on every run. start registers each built activity in
 * controllers, and each one is paused, stopped and destroyed after the test, before the server
 * stops. waitFor idles the main looper in steps and, when time runs out, asserts the check once
 * more. The tab test registers the test object on EventBus briefly to record the pages it posts.
 */
package com.tellenix.mobiletravel.main

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bushkfy.quicksearch.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.net.RetrofitClient
import com.jallenia.base.util.MMKVUtil
import com.tellenix.backend.BackendServer
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean
import com.tellenix.mobiletravel.event.PageSelectEvent
import com.tellenix.mobiletravel.ui.history.HistoryFragment
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.main.MainActivity
import com.tellenix.mobiletravel.ui.splash.FrontActivity
import com.tellenix.mobiletravel.ui.weather.WeatherFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ThirdBusLineDao
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * 04:00 UTC is 12:00 local time in the Shanghai zone.
     */
    private val server = BackendServer(clock = Clock.fixed(Instant.parse("2026-06-21T04:00:00Z"), ZoneId.of("Asia/Shanghai")))
    private val controllers = ArrayList<ActivityController<MainActivity>>()
    private val pages = ArrayList<Int>()

    init {
        // Set at construction, before any activity is built.
        RetrofitClient.baseUrl = server.url
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    @Subscribe
    fun onPage(event: PageSelectEvent) {
        pages += event.page
    }

    /**
     * setup runs the activity through create, start and resume.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()

    private fun waitFor(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        // One more check after the loop, so the failure reads "timed out".
        assertTrue("timed out", check())
    }

    private fun history(activity: MainActivity): HistoryFragment {
        // The history list lives in WeatherFragment's child fragments; single() fails unless
        // exactly one of each exists.
        val weather = activity.supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().single()
        return weather.childFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
    }

    @Test
    fun firstStartShowsGuideThenPrivacyAndTheNextStartSkipsThem() {
        val activity = start()
        val guide = ShadowDialog.getLatestDialog()
        guide.requireViewById<View>(R.id.tv_complete).performClick()
        // Completing the guide opens the search screen.
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val privacy = ShadowDialog.getLatestDialog()
        privacy.requireViewById<View>(R.id.ll_allow).performClick()
        // Allowing without ticking the box keeps the dialog open and stores nothing.
        assertTrue(privacy.isShowing)
        assertFalse(MMKVUtil.get("has_show_agreement", false))
        privacy.requireViewById<android.widget.CheckBox>(R.id.check_box).isChecked = true
        privacy.requireViewById<View>(R.id.ll_allow).performClick()
        assertFalse(privacy.isShowing)
        // With the box ticked, the dialog closes and the flag is stored.
        assertTrue(MMKVUtil.get("has_show_agreement", false))

        start()
        // The next start shows no new dialog, so the latest is still the earlier privacy one.
        assertSame(privacy, ShadowDialog.getLatestDialog())
    }

    @Test
    fun switchingTabsSelectsTheTabAndPostsPageSelectEvent() {
        val activity = start()
        // Registered only around the click, so only events from this tab switch are recorded.
        EventBus.getDefault().register(this)
        val tabs = activity.requireViewById<android.widget.LinearLayout>(R.id.layout_tab)
        // The fourth tab: the pager moves to item 3 and only that tab's label is selected.
        tabs.getChildAt(3).performClick()
        EventBus.getDefault().unregister(this)
        assertEquals(3, activity.requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem)
        // Exactly one tab label is selected: the fourth.
        assertEquals(listOf(false, false, false, true), (0..3).map { tabs.getChildAt(it).requireViewById<View>(R.id.tv_des).isSelected })
        assertEquals(listOf(3), pages)
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val activity = start()
        // Time passes first, so the first press counts as a first press rather than a second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        activity.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The second press comes one second later, within two seconds, and finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun todayShowsWeatherAndSunOfTheDefaultCityWithoutPermission() {
        val activity = start()
        val sun = activity.requireViewById<TextView>(R.id.tv_sun)
        // Waits until both the sun and the weather replies are shown.
        waitFor { sun.text.isNotEmpty() && activity.requireViewById<TextView>(R.id.tv_info).text.isNotEmpty() }
        // No location permission is granted, so the default city is used.
        assertEquals("北京市", activity.requireViewById<TextView>(R.id.tv_city).text)
        assertEquals("晴", activity.requireViewById<TextView>(R.id.tv_info).text)
        assertEquals("良", activity.requireViewById<TextView>(R.id.tv_aqi).text)
        // Sunrise and sunset are joined with a slash.
        assertEquals("04:45/19:46", sun.text)
    }

    @Test
    fun historyListsSavedLinesWithAdSlotsAndDeletesAfterConfirm() {
        // Five saved lines; the list then holds seven items, five records and two ad slots of view
        // type 2.
        for (n in 1..5) ThirdBusLineDao.insert(ThirdBusLineBean("id$n", "${n}路", "$n", "A", "B"))
        val history = history(start())
        val list = history.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        val ads = { (0 until list.adapter!!.itemCount).filter { list.adapter!!.getItemViewType(it) == 2 } }
        waitFor { list.adapter!!.itemCount == 7 }
        assertEquals(listOf(1, 5), ads())

        // Long-clicks the first row, the newest line, and confirms with the positive button.
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.layout_container).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { list.adapter!!.itemCount == 6 }
        // The newest line "5" is gone and the rest stay newest first.
        assertEquals(listOf("4", "3", "2", "1"), ThirdBusLineDao.queryByBusLine(0, 10).map { it.busStaname })
        // With six items the ad slots are still at positions 1 and 5.
        assertEquals(listOf(1, 5), ads())
    }

    @Test
    fun historyReloadsItsFirstPageOnResumeAndLeavesOutAdSlotsWhenTheFlagsDo() {
        // Twelve lines: the first page shows ten records, and one load more brings all twelve.
        for (n in 1..12) ThirdBusLineDao.insert(ThirdBusLineBean("id$n", "${n}路", "$n", "A", "B"))
        val activity = start()
        val history = history(activity)
        val list = history.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        val records = { (0 until list.adapter!!.itemCount).filter { list.adapter!!.getItemViewType(it) != 2 }.size }
        waitFor { records() == 10 }
        history.requireView().requireViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitFor { records() == 12 }
        controllers.last().pause().resume()
        // After resume, 14 items: the ten records of the first page plus four ad slots.
        waitFor { list.adapter!!.itemCount == 14 }
        // getBusLines holds ten different lines after the reload.
        assertEquals(10, history.getBusLines().distinct().size)

        // The flag is reset in finally so later tests see ad slots again.
        ProjectConfig.removeAdFeed = true
        try {
            controllers.last().pause().resume()
            waitFor { list.adapter!!.itemCount == 10 }
            assertEquals(10, records())
        } finally {
            ProjectConfig.removeAdFeed = false
        }
    }

    @Test
    fun returningFromTheBackgroundShowsTheHotLaunchSplash() {
        // Activities that other test classes left started share BaseActivity's static count.
        BaseActivity::class.java.getDeclaredField("startedCount").apply { isAccessible = true }.setInt(null, 0)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Stopping and starting again looks like a return from the background, which starts
        // FrontActivity.
        controller.pause().stop()
        controller.start().resume()
        controllers += controller
        assertEquals(FrontActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
