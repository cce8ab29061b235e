/*
 * Shows one transit plan from an AMap bus route result: a header pager of candidate paths, a step
 * list in a sliding panel, and the selected path drawn on the map. Intent extras supply the route
 * result, the starting page and the destination text. initView wires the map and views, and
 * loadData hands the paths to the header. When the header reports a page, the matching BusPath
 * becomes selectedPath, and showRoute rebuilds the step rows and redraws the overlay; the MapView
 * lifecycle follows the activity's.
 */
package com.tellenix.mobiletravel.ui.router.activity

import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.bushkfy.quicksearch.R
import com.jallenia.base.base.BaseViewModel
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityRouterPlanDetailBinding
import com.tellenix.mobiletravel.repository.bean.SchemeBusStep
import com.tellenix.mobiletravel.ui.router.widget.RouterDetailHeaderLayout
import unnamed.BusRouteOverlay
import unnamed.BusTextFormatter

/**
 * 公交详情页面
 */
class RouterPlanDetailActivity :
    BusinessBaseActivity<BaseViewModel<*>, ActivityRouterPlanDetailBinding>(),
    AMap.OnMapLoadedListener {

    /**
     * Read from the intent; its paths feed the header pager, and its start and target positions
     * anchor the overlay.
     */
    private var routeResult: BusRouteResult? = null
    /**
     * Index of the path to show first, passed to the header together with the paths.
     */
    private var linePosition  = 0
    private var destination: String? = null
    /**
     * Step rows reused across path changes; showRoute clears and refills this list on every call.
     */
    private val stepList = ArrayList<SchemeBusStep>()
    /**
     * True until the first showRoute call, which is the only call that delays the camera fit.
     */
    private var firstLoad = true

    override fun getLayoutId() = R.layout.activity_router_plan_detail

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras fall back to page 0 and a null result and destination; a null result
        // gives the header an empty list.
        linePosition = intent.getIntExtra(ARGUMENT_BUS_LINE_POSITION, 0)
        routeResult = intent.getParcelableExtra(ARGUMENT_BUS_RESULT)
        destination = intent.getStringExtra(ARGUMENT_DESTINATION)

        // The MapView must receive onCreate with the saved state before its map is read.
        mDataBinding.mapView.onCreate(savedInstanceState)
        aMap = mDataBinding.mapView.map
        disableZoomControls(mDataBinding.mapView)
        mDataBinding.toolbar.tvTitle.text = "线路"
        //返回
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.slideLayout.bindRecyclerView(mDataBinding.busStepLayout.recyclerView)
        initListener()
    }

    private fun initListener() {
        //地图加载完成
        aMap?.setOnMapLoadedListener(this)

        mDataBinding.rvPath.setListener(object : RouterDetailHeaderLayout.PageListener {
            override fun onPageSelected(index: Int) {
                // A null result or an index past the last path leaves the screen unchanged.
                routeResult?.paths?.apply {
                    if (this.size > index) {
                        selectedPath = this[index]
                        showRoute()
                    }
                }
            }
        })
    }

    override fun loadData() {
        // Statement text built around the map's terrain approval number and shown in the header.
        val statement =
            "高德软件有限公司-${mDataBinding.mapView.map.terrainApprovalNumber}-甲测资字11111093"
        mDataBinding.rvPath.setMapNumber(statement)
        mDataBinding.rvPath.setBusPaths(routeResult ?.paths ?: ArrayList(), linePosition)
    }

    override fun initDataObserver() {}

    /**
     * Set in initView; the null-safe calls below do nothing when it is absent.
     */
    private var aMap: AMap? = null
    private var selectedPath: BusPath? = null
    /**
     * Overlay for the path currently drawn, replaced on each showRoute.
     */
    private var overlay: BusRouteOverlay? = null

    /**
     * 控制放大缩小按钮的显示与隐藏
     */
    private fun disableZoomControls(mapView: MapView) {
        val uiSetting: UiSettings = mapView.map.uiSettings
        uiSetting.isZoomControlsEnabled = false
    }

    /**
     * 展示路线
     */
    private fun showRoute() {
        // Rows always open with a start marker and close with a destination marker, even when no
        // path is selected.
        stepList.clear()
        val pickUpBusStep = SchemeBusStep(null)
        pickUpBusStep.isStart = true
        stepList.add(pickUpBusStep)
        var isExchangeBus = false
        var isExchangeSubway = false
        val path = selectedPath
        if (path != null) {
            // Each step adds a walk row first when its walk distance is positive, and that resets
            // both transfer flags. It then adds a ride row when it has lines. A transfer row goes
            // before a ride when a ride of the same kind has already occurred since the last walk.
            // The kind is subway when the formatted first line name contains 地铁, and bus
            // otherwise. Example: walk, bus A, bus B, walk, subway gives start, walk, A, transfer,
            // B, walk, subway, end.
            for (busStep in path.steps) {
                if (busStep.walk != null && busStep.walk.distance > 0) {
                    stepList.add(SchemeBusStep(busStep).also { it.isWalk = true })
                    isExchangeBus = false
                    isExchangeSubway = false
                }
                val busLines = busStep.busLines

                if (busLines.isNotEmpty()) {
                    if (BusTextFormatter.formatName(busLines[0].busLineName).contains("地铁")) {
                        if (isExchangeSubway) {
                            stepList.add(SchemeBusStep(busStep).also { it.isExchange = true })
                        }
                        isExchangeSubway = true
                    } else {
                        if (isExchangeBus) {
                            stepList.add(SchemeBusStep(busStep).also { it.isExchange = true })
                        }
                        isExchangeBus = true
                    }
                    stepList.add(SchemeBusStep(busStep).also { it.isBus = true })
                }
            }
        }
        val sendBusStep = SchemeBusStep(null)
        sendBusStep.isEnd = true
        sendBusStep.destination = destination
        stepList.add(sendBusStep)

        mDataBinding.busStepLayout.setBusStepData(stepList)

        // Clearing first removes the previous path's markers and lines before the new overlay is
        // added.
        aMap?.clear()
        overlay = BusRouteOverlay(
            this, aMap, selectedPath, routeResult?.startPos, routeResult?.targetPos
        )
        overlay?.addToMap()

        //首次展示时等待地图后再调整视野
        if (firstLoad) {
            // The flag is dropped before posting, so later page changes fit the camera at once;
            // the delayed run acts on whichever overlay exists after 800 ms.
            firstLoad = false
            mHandler.postDelayed({
                overlay?.refreshOverlay()
                overlay?.zoomToSpan()
            }, 800)
        } else {
            overlay?.refreshOverlay()
            overlay?.zoomToSpan()
        }
    }

    override fun onPause() {
        super.onPause()
        // MapView lifecycle calls mirror the activity's so the map pauses, resumes and releases
        // with the screen.
        mDataBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    /**
     * Refits the camera once the map finishes loading, but only if showRoute has already created
     * an overlay.
     */
    override fun onMapLoaded() {
        overlay?.refreshOverlay()
        overlay?.zoomToSpan()
    }

    companion object {
        /**
         * Intent extra keys for the starting path index, the parcelable route result and the
         * destination text.
         */
        const val ARGUMENT_BUS_LINE_POSITION = "ARGUMENT_BUS_LINE_POSITION"
        const val ARGUMENT_BUS_RESULT = "ARGUMENT_BUS_RESULT"
        const val ARGUMENT_DESTINATION = "ARGUMENT_DESTINATION"
    }

}
