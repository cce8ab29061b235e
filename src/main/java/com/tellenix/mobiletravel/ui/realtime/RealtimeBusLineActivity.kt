/*
 * Shows one bus line's realtime state on an AMap map, in a slide view and in a list, and refreshes
 * it by polling. loadData posts refreshTask on mHandler, and refreshTask reposts itself after each
 * run. Each run sends the stored city code and busLine fields to the view model. Each realtimeInfo
 * emission updates both views and redraws the map overlay. Polling stops on an empty bus list, on
 * any loaded emission, or in onDestroy. The MapView lifecycle calls are forwarded from the
 * activity's own lifecycle methods.
 */
package com.tellenix.mobiletravel.ui.realtime

import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.bushkfy.quicksearch.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.google.gson.Gson
import com.tellenix.mobiletravel.databinding.ActivityRealtimeBuslineBinding
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.BusRealtimeInfoResp
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.ui.realtime.viewmodel.RealtimeBusLineActivityViewModel
import unnamed.BusLineOverlay
import unnamed.CityCache
import unnamed.gone
import unnamed.visible

class RealtimeBusLineActivity : AdBaseActivity<RealtimeBusLineActivityViewModel, ActivityRealtimeBuslineBinding>(),AMap.OnMapLoadedListener {
    private var busLine: BusLineBean? = null
    /**
     * Taken from the binding's MapView in initView; it is null until then, so the calls that use
     * it go through ?.
     */
    private var aMap: AMap? = null
    /**
     * Replaced by a new overlay on every response, so only the latest one can be zoomed or
     * refreshed.
     */
    private var busOverlay: BusLineOverlay? = null

    // Requests the realtime data again every 30 seconds
    private val refreshTask = object : Runnable {
        override fun run() {
            // This reposts the same Runnable, so the chain keeps running until
            // removeCallbacks(refreshTask) is called.
            requestRealtimeData()
            mHandler.postDelayed(this, 30000)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_realtime_busline

    override fun initView(savedInstanceState: Bundle?) {
        // This is null when the extra is missing, and then requestRealtimeData sends no request.
        busLine = intent.getParcelableExtra(ARGUMENT_BUS_LINE)
        val currentStationName = intent.getStringExtra(ARGUMENT_CURRENT_STATION) ?: ""
        // The MapView needs onCreate before its map is read, and it also needs the matching
        // onResume, onPause and onDestroy calls below.
        mDataBinding.mapView.onCreate(savedInstanceState)
        aMap = mDataBinding.mapView.map
        setupMap(mDataBinding.mapView)

        mDataBinding.toolbar.tvTitle.text = "线路"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.realtimeBusSlideView.setCurStation(currentStationName)
        mDataBinding.realtimeBusSlideView.setMapNumber("高德软件有限公司-${mDataBinding.mapView.map.terrainApprovalNumber}-甲测资字11111093")
        mDataBinding.realtimeBusListView.setCurStation(currentStationName)
        mDataBinding.tvMapNumber.text = "高德软件有限公司-${mDataBinding.mapView.map.terrainApprovalNumber}-甲测资字11111093"

        initListener()
    }

    private fun initListener(){
        // If a response came before the map finished loading, onMapLoaded zooms and refreshes that
        // overlay.
        aMap?.setOnMapLoadedListener(this)
    }

    override fun loadData() {
        mHandler.post(refreshTask)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the self-reposting task would keep requesting data after the activity is
        // gone.
        mHandler.removeCallbacks(refreshTask)
        mDataBinding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    override fun initDataObserver() {
        mViewModel.realtimeInfo.observe(this) { response ->
            // Stop polling once the line reports an empty bus list
            if (response.buses?.isEmpty() == true) {
                mHandler.removeCallbacks(refreshTask)
            }

            showRealtimeInfo(response)
        }

        mViewModel.loaded.observe(this) {
            // Any value on loaded is handled the same way: polling stops, the slide layout is
            // hidden and the map-number text is shown.
            ToastUtil.showShort("缺少该公交线路信息")
            mHandler.removeCallbacks(refreshTask)
            mDataBinding.slideLayout.gone()
            mDataBinding.tvMapNumber.visible()
        }

    }

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    override fun enterLoadInterstitialAd(): Boolean = true

    private fun setupMap(mapView: MapView) {
        mapView.map.uiSettings.isZoomControlsEnabled = false
    }

    private fun requestRealtimeData() {
        val city = CityCache.getCityJson().takeIf { it.isNotEmpty() }?.let {
            Gson().fromJson(it, CityBean::class.java)
        }
        // Falls back to city id 73 when no city is stored
        val cityCode = city?.cityid.orEmpty().ifEmpty { "73" }.toInt()
        busLine?.let {
            mViewModel.getRealtimeInfo(
                cityCode,
                it.bus_linestrid.orEmpty(),
                it.bus_linenum.orEmpty(),
                it.bus_staname.orEmpty()
            )
        }
    }

    /**
     * Only the first response defers zoomToFit and refresh by 800 ms; later responses run them at
     * once.
     */
    private var firstLoad = true
    private fun showRealtimeInfo(response: BusRealtimeInfoResp) {
        mDataBinding.realtimeBusSlideView.updateInfo(response)
        mDataBinding.realtimeBusListView.setRealtimeInfo(response)
        // clear removes every overlay on the map, so the old line and markers do not pile up under
        // the new overlay.
        aMap?.clear()
        busOverlay = BusLineOverlay(this, aMap, response)
        busOverlay?.addToMap()
        if (firstLoad){
            firstLoad = false
            // The lambda reads busOverlay when it runs, so a response that arrives within the 800
            // ms gets its newer overlay zoomed.
            mHandler.postDelayed({
                busOverlay?.zoomToFit()
                busOverlay?.refresh()
            }, 800)
        }else{
            busOverlay?.zoomToFit()
            busOverlay?.refresh()
        }
    }

    companion object {
        /**
         * Callers must put a Parcelable BusLineBean under this key and, optionally, a station name
         * under the next one.
         */
        const val ARGUMENT_BUS_LINE = "ARGUMENT_BUS_LINE"
        const val ARGUMENT_CURRENT_STATION = "ARGUMENT_CURRENT_STATION"
    }

    override fun onMapLoaded() {
        busOverlay?.zoomToFit()
        busOverlay?.refresh()
    }
}
