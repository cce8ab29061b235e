/*
 * Turns one realtime line response into a horizontal row of station, bus and spacer items shown in
 * a RecyclerView. setCurStation has to come before setRealtimeInfo for a station to be marked
 * current. Each setRealtimeInfo call rebuilds showData from scratch and passes it to the adapter.
 * Only the first call scrolls the list.
 */
package com.tellenix.mobiletravel.ui.realtime.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bushkfy.quicksearch.R
import com.jallenia.base.base.AdBaseActivity
import com.tellenix.mobiletravel.repository.bean.BusRealtimeBus
import com.tellenix.mobiletravel.repository.bean.BusRealtimeInfoResp
import com.tellenix.mobiletravel.repository.bean.BusRealtimeStation
import com.tellenix.mobiletravel.ui.realtime.adapter.RealtimeBusLineAdapter
import unnamed.RealtimeDisplayItem

/**
 * 实时公交横向滚动内容
 */
class RealTimeBusLineContent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Matched as a substring of each station name; empty means no station is marked current.
     */
    private var curStation: String = ""

    /**
     * Set by the first setRealtimeInfo, so the initial scroll happens once and not on later
     * refreshes.
     */
    private var isInitSetData = false
    private val showData = ArrayList<RealtimeDisplayItem>()
    private lateinit var mListAdapter: RealtimeBusLineAdapter
    private var recyclerView: RecyclerView? = null

    fun getRecyclerView(): RecyclerView? = recyclerView

    fun setCurStation(station: String?) {
        curStation = station ?: ""
    }

    init {
        inflate(context, R.layout.layout_realtime_busline_content, this)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The view's context must be an AdBaseActivity, or this cast throws a
            // ClassCastException during construction.
            mListAdapter = RealtimeBusLineAdapter(context as AdBaseActivity<*, *>)
            it.adapter = mListAdapter
        }
    }

    fun setRealtimeInfo(realTimeInfo: BusRealtimeInfoResp) {
        showData.clear()
        // Null lists become empty, so a response with no stations yields no items.
        val stations: MutableList<BusRealtimeStation> = realTimeInfo.stations ?: ArrayList()
        val buses: MutableList<BusRealtimeBus> = realTimeInfo.buses ?: ArrayList()
        for (i in stations.indices) {
            val station = stations[i]
            val display = RealtimeDisplayItem(station.bus_staname ?: "")
            display.isStation = true
            // Because this is a substring test, more than one station can be marked current.
            if (curStation.isNotEmpty() && station.bus_staname?.contains(curStation) == true) {
                display.isCurrent = true
            }
            showData.add(display)
            // 当前站及车辆信息
            var resBus: BusRealtimeBus? = null
            // dis_stat counts stations from 1, so station i pairs with dis_stat i + 1. If several
            // buses share a station, the last one in the list wins.
            for (b in buses) {
                // A null dis_stat becomes 0 and never matches, since i + 1 is at least 1.
                if (b.dis_stat ?: 0 == i + 1) {
                    resBus = b
                }
            }
            if (resBus != null) {
                // Distance 0 means the bus stands at this station. The station is flagged arrived
                // and is followed by a plain item with no flags.
                if (resBus.distance == 0) {
                    display.isArrived = true
                    showData.add(RealtimeDisplayItem(""))
                } else {
                    // Otherwise the bus is on its way to the next station. For example, dis_stat 3
                    // with distance 400 puts a bus item carrying 400 right after the third
                    // station.
                    val bus = RealtimeDisplayItem("")
                    bus.isBus = true
                    bus.distance = resBus.distance
                    showData.add(bus)
                }
            } else if (i != stations.size - 1) {
                val spacerItem = RealtimeDisplayItem("")
                spacerItem.isSpacer = true
                showData.add(spacerItem)
            }
        }
        mListAdapter.addData(showData)
        if (!isInitSetData) {
            isInitSetData = true
            // 滚动到第一个满足 current 且 hasBus 的位置；没有则为 0
            var scrollIndex = 0
            for (i in showData.indices) {
                val bean = showData[i]
                if (bean.isCurrent == true && bean.hasBus == true) {
                    scrollIndex = i
                    break
                }
            }
            // Scrolls without animation, and stays at position 0 when no item is both current and
            // has a bus.
            recyclerView?.layoutManager?.scrollToPosition(scrollIndex)
        }
    }
}
