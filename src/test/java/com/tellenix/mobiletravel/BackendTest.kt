/*
 * Runs view models against a local BackendServer and checks what they publish. Each test points
 * RetrofitClient at the server first and stops the server afterwards. await idles the main looper
 * until the view model's scope has no child jobs, so every launched request has finished before
 * the LiveData values are read.
 */
package com.tellenix.mobiletravel

import android.os.Looper.getMainLooper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallenia.base.config.Config
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.net.RetrofitClient
import com.tellenix.backend.BackendServer
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.WeatherBean
import com.tellenix.mobiletravel.ui.history.viewmodel.HistoryFragmentViewModel
import com.tellenix.mobiletravel.ui.home.viewmodel.HomeFragmentViewModel
import com.tellenix.mobiletravel.ui.home.viewmodel.SearchActivityViewModel
import com.tellenix.mobiletravel.ui.home.viewmodel.SelectCityActivityViewModel
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel
import com.tellenix.mobiletravel.ui.realtime.viewmodel.RealtimeBusLineActivityViewModel
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackendTest {

    /**
     * JUnit creates a new instance for every test, so each test gets its own server.
     */
    private val server = BackendServer()

    @Before
    fun pointAtServer() {
        RetrofitClient.baseUrl = server.url
    }

    @After
    fun stopServer() = server.stop()

    /** Idles the main looper until the view model's requests have answered. */
    private fun ViewModel.await() {
        // Up to 500 rounds of about 10 ms each, roughly five seconds, before the test fails.
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            // No child jobs means every coroutine launched in viewModelScope has completed.
            if (viewModelScope.coroutineContext.job.children.none()) return
            Thread.sleep(10)
        }
        fail("no reply")
    }

    @Test
    fun lineSearchFillsTheLinesAndAWrongSignGivesNone() {
        val vm = SearchActivityViewModel()
        vm.getBusLines(73, "1") {}
        vm.await()
        // City 73 with keyword "1" returns three lines in the order the server sends them.
        assertEquals(listOf("1路", "116路", "地铁1号线"), vm.busLines.value!!.map { it.bus_linenum })

        val app = ProjectConfig.config
        // Delegating to the real config and changing only the transport key makes the sign wrong
        // while every other parameter stays the same.
        ProjectConfig.config = object : Config by app {
            override fun getTransportKey() = "WRONG_KEY"
        }
        vm.getBusLines(73, "1") {}
        vm.await()
        // A rejected request leaves an empty list, not the earlier three lines.
        assertEquals(emptyList<BusLineBean>(), vm.busLines.value)
    }

    @Test
    fun theCityListIsGroupedByPinyinLetter() {
        val vm = SelectCityActivityViewModel()
        vm.getCity()
        vm.await()
        val groups = vm.cityGroups.value!!.map { group -> group.map { it.city } }
        // Groups come in letter order, and the two cities in the second group share a first
        // letter.
        assertEquals(listOf(listOf("北京市"), listOf("长沙市", "重庆市"), listOf("广州市"), listOf("杭州市"), listOf("拉萨市"), listOf("上海市")), groups)
    }

    @Test
    fun realtimeFillsTheInfoAndAnUnknownLineSetsLoaded() {
        val vm = RealtimeBusLineActivityViewModel()
        vm.getRealtimeInfo(73, "110100011", "1路", "1")
        vm.await()
        val info = vm.realtimeInfo.value!!
        // The fourth argument comes back as the reply line info's bus_staname.
        assertEquals("1", info.lineinfo!!.bus_staname)
        assertEquals("公主坟", info.stations!!.first().bus_staname)
        assertEquals(9, info.stations!!.size)
        // A successful reply leaves loaded null; only the unknown line below sets it to true.
        assertNull(vm.loaded.value)

        vm.getRealtimeInfo(73, "999", "999路", "999")
        vm.await()
        assertEquals(true, vm.loaded.value)
    }

    @Test
    fun weatherReachesTheCallbackOnlyForErrorCodeZero() {
        val vm = MineFragmentViewModel()
        val got = ArrayList<WeatherBean>()
        vm.getWeatherInfo("火星市") { got.add(it) }
        vm.await()
        // The reply for an unknown city does not have error code zero, so the callback is not
        // called.
        assertTrue(got.isEmpty())

        vm.getWeatherInfo("北京市") { got.add(it) }
        vm.await()
        assertEquals("北京市", got.single().result!!.city)
        assertEquals("晴", got.single().result!!.realtime!!.info)
    }

    @Test
    fun storeKeepsOneRowPerStationNamePagesAndDeletes() {
        val home = HomeFragmentViewModel()
        val history = HistoryFragmentViewModel()
        // Station name "1" is inserted twice but adds only one row: the earlier "1" stays, after
        // "52".
        for (name in listOf("1", "52", "1")) home.insert(BusLineBean("id$name", "${name}路", name, "A", "B")) {}

        history.queryByBusLine(0, 10)
        assertEquals(listOf("52", "1"), history.busLineData.value!!.map { it.busStaname })
        // Page 1 of size 1 skips one row and returns the second.
        history.queryByBusLine(1, 1)
        assertEquals(listOf("1"), history.busLineData.value!!.map { it.busStaname })

        // Deletes the row just read; only "52" remains.
        history.deleteBusLine(history.busLineData.value!!.single())
        history.queryByBusLine(0, 10)
        assertEquals(listOf("52"), history.busLineData.value!!.map { it.busStaname })
    }
}
