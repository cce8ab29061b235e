package com.tellenix.mobiletravel.ui.realtime.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bushkfy.quicksearch.R
import com.tellenix.mobiletravel.repository.bean.BusRealtimeBus
import com.tellenix.mobiletravel.repository.bean.BusRealtimeInfoResp
import com.tellenix.mobiletravel.repository.bean.BusRealtimeStation
import unnamed.gone
import unnamed.visible

class RealtimeBusLineHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var busInfoLayout: RelativeLayout? = null
    private var stationBusState: TextView? = null
    private var curStationView: TextView? = null
    private var busLineName: TextView? = null
    private var originEnd: TextView? = null
    private var stationBusInfo: TextView? = null
    private var numberView: TextView? = null

    private var curStation: String = ""

    private var mapNumber: String = ""

    fun setCurStation(station: String?) {
        curStation = station ?: ""
        // An empty station hides the bus-info block; a non-empty one shows it with the station.
        if (curStation.isEmpty()) busInfoLayout?.gone() else {
            busInfoLayout?.visible()
            curStationView?.text = curStation
        }
    }

    fun setMapNumber(mapNumber: String) {
        this.mapNumber = mapNumber
        numberView?.text = mapNumber
    }

    init {
        inflate(context, R.layout.layout_realtime_busline_header, this)
        busInfoLayout = findViewById(R.id.layout_bus_info)
        stationBusState = findViewById(R.id.tv_station_bus_state)
        curStationView = findViewById(R.id.tv_cur_station)
        busLineName = findViewById(R.id.tv_bus_line_name)
        originEnd = findViewById(R.id.tv_origin_end)
        stationBusInfo = findViewById(R.id.tv_station_bus_info)
        numberView = findViewById(R.id.tv_number)
        // curStation is still empty here, so the bus-info block always starts hidden.
        if (curStation.isEmpty()) busInfoLayout?.gone() else curStationView?.text = curStation
        numberView?.text = mapNumber
    }

    fun updateInfo(realTimeInfo: BusRealtimeInfoResp) {
        val busStaName = realTimeInfo.lineinfo?.bus_staname ?: ""
        val staSta = realTimeInfo.lineinfo?.sta_sta ?: ""
        val endSta = realTimeInfo.lineinfo?.end_sta ?: ""
        val firTime = realTimeInfo.lineinfo?.fir_time ?: ""
        val endTime = realTimeInfo.lineinfo?.end_time ?: ""
        val busMoney = realTimeInfo.lineinfo?.bus_money ?: ""
        // For example, bus_staname "5", sta_sta "A" and end_sta "B" give "5 （A-B）". Missing fields
        // become empty strings, not "null".
        busLineName?.text = "$busStaName （$staSta-$endSta）"
        originEnd?.text = "$staSta-$endSta"
        stationBusInfo?.text = "首班车：$firTime | 末班车：$endTime | 票价：${busMoney}元"

        val stations: MutableList<BusRealtimeStation> = realTimeInfo.stations ?: ArrayList()
        val buses: MutableList<BusRealtimeBus> = realTimeInfo.buses ?: ArrayList()
        // With no buses this text stays, because resBus below remains null.
        if (buses.isEmpty()) stationBusState?.text = "暂无最近车辆信息"

        // This counts stations from 1, like dis_stat in the content view. If no station matches or
        // curStation is empty, it stays 0.
        var curStationNum = 0
        for (i in stations.indices) {
            val station = stations[i]
            if (curStation.isNotEmpty() && station.bus_staname?.contains(curStation) == true) {
                curStationNum = i + 1
                break
            }
        }
        System.out.println("xs, cusIsStationNum = $curStationNum")

        // cur starts at the station count so that the first qualifying bus always replaces it.
        var cur = stations.size
        var resBus: BusRealtimeBus? = null
        for (bus in buses) {
            val diff = curStationNum - (bus.dis_stat ?: 0)
            // dis_stat is the station a bus stands at (distance 0) or last passed (distance to the
            // next one), as the content view draws it. Buses before curStationNum, or standing at
            // it, are considered; among them the one with the fewest stops to go (diff) is kept,
            // and a null dis_stat counts as 0.
            if ((diff > 0 || diff == 0 && bus.distance == 0) && diff < cur) {
                resBus = bus
                cur = diff
            }
        }
        System.out.println("xs, resBus = $resBus")
        if (resBus != null) {
            if (resBus.dis_stat == curStationNum && resBus.distance == 0) {
                stationBusState?.text = "已到站"
            } else if (resBus.dis_stat == curStationNum - 1 && resBus.distance != 0) {
                stationBusState?.text = "下一辆还有${resBus.distance}米到站"
            } else {
                // The number of stops still to go.
                stationBusState?.text = "下一辆还有${cur}站"
            }
        }
    }
}
