/*
 * Shows a search destination on a map, with the duration and walking distance of a bus route from
 * the current position to it. initView reads the destination from the intent and sets up the route
 * searcher, the map and the marker. loadData then either asks LocationSession for a position first
 * or queries at once, and the searcher's callback fills in the labels. The go button opens
 * RouterPlanActivity with the same destination, after a reward video when the config's ad flag is
 * on.
 */
package com.tellenix.mobiletravel.ui.router.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.bushkfy.quicksearch.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityRouterDestinationBinding
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import unnamed.BusTextFormatter
import unnamed.DistanceFormatter
import unnamed.LocationSession
import unnamed.gone
import unnamed.visible

class RouterDestinationActivity :
    BusinessBaseActivity<BaseViewModel<*>, ActivityRouterDestinationBinding>(),
    RouteSearch.OnRouteSearchListener, LocationSession.Listener {

    /**
     * Created in initView; requestBusRoute uses it, so a route request before initView would throw
     * on the lateinit access.
     */
    private lateinit var mRouteSearch: RouteSearch
    private var destination: SearchDestinationBean? = null

    override fun getLayoutId(): Int = R.layout.activity_router_destination

    /**
     * Called back by LocationSession after startLocating registered this activity; the parameters
     * go unused because requestBusRoute reads its start point from
     * LocationSession.instance.latLng.
     */
    override fun onLocationSuccess(
        latitude: Double,
        longitude: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String
    ) {
        requestBusRoute()
    }

    override fun initView(savedInstanceState: Bundle?) {
        destination = intent.getParcelableExtra(RouterPlanActivity.ARGUMENT_DESTINATION)
        mRouteSearch = RouteSearch(requireContext()).apply {
            setRouteSearchListener(this@RouterDestinationActivity)
        }
        // The map view gets onCreate with the saved state before the map is used; onResume,
        // onPause and onDestroy below pass on the rest of the lifecycle.
        mDataBinding.mapView.onCreate(savedInstanceState)
        mDataBinding.mapView.disableZoomControls()
        mDataBinding.toolbar.tvTitle.text = "线路"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        destination?.let {
            mDataBinding.tvDestination.text = it.name
        }
        // The same config flag decides here whether the play icon shows, and in onPlanButtonClick
        // whether a reward video runs before the plan screen opens.
        if (ProjectConfig.getConfig().isShowAdIcon()) {
            mDataBinding.imagePlay.visible()
        } else {
            mDataBinding.imagePlay.gone()
        }
        mDataBinding.tvApprovalNumber.text = "高德软件有限公司-${mDataBinding.mapView.map.terrainApprovalNumber}-甲测资质11111093"
        showDestinationMarker()
        initListener()
    }

    override fun initDataObserver() {
    }

    /**
     * Without a known position, the route is requested from onLocationSuccess once locating
     * succeeds. Otherwise it is requested right away.
     */
    override fun loadData() {
        if (LocationSession.instance.latLng == null) {
            startLocating()
        } else {
            requestBusRoute()
        }
    }

    private fun showDestinationMarker() {
        destination?.let {
            // Centres the camera on the destination without animation and adds a marker with an
            // empty title; with no destination nothing is drawn.
            mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(it.latLng))
            DistanceFormatter.addMarker(
                requireContext(),
                mDataBinding.mapView,
                it.latLng,
                "",
                R.drawable.icon_location
            )
        }
    }

    private fun initListener() {
        mDataBinding.btnGo.setOnClickListener {
            onPlanButtonClick()
        }
    }

    private fun onPlanButtonClick() {
        if (ProjectConfig.getConfig().isShowAdIcon()) {
            startRewardVideoAD(completeAction = {
                openRouterPlan()
            })
        } else {
            openRouterPlan()
        }
    }

    private fun openRouterPlan() {
        val intent = Intent(this, RouterPlanActivity::class.java)
        // The destination, possibly null, goes under the key that RouterPlanActivity reads in its
        // own initView.
        intent.putExtra(RouterPlanActivity.ARGUMENT_DESTINATION, destination)
        startActivity(intent)
    }

    private fun MapView.disableZoomControls() {
        map.uiSettings.isZoomControlsEnabled = false
    }

    private fun requestBusRoute() {
        // Missing coordinates fall back to 0.0, so the query is still sent: with no position it
        // runs from (0.0, 0.0) to the destination. The city code also comes from LocationSession.
        val from = LatLonPoint(LocationSession.instance.latLng?.latitude ?: 0.0, LocationSession.instance.latLng?.longitude ?: 0.0)
        val to = LatLonPoint(destination?.latLng?.latitude ?: 0.0, destination?.latLng?.longitude ?: 0.0)
        val fromAndTo = RouteSearch.FromAndTo(from, to)
        val query = RouteSearch.BusRouteQuery(
            fromAndTo,
            RouteSearch.BUS_DEFAULT,
            LocationSession.instance.cityCode,
            0
        )
        // The answer arrives asynchronously in onBusRouteSearched, through the listener set in
        // initView.
        mRouteSearch.calculateBusRouteAsyn(query)
    }

    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
        // Stops on an error code, a null result or an empty path list, leaving the labels as they
        // were.
        if (errorCode != AMapException.CODE_AMAP_SUCCESS
            || result == null || result.paths?.isNullOrEmpty() == true
        ) {
            return
        }
        val paths = result.paths
        if (paths.size > 0) {
            // Only the first returned path is shown; BusTextFormatter turns its duration and walk
            // distance into the two labels.
            val busPath = paths[0]
            mDataBinding.tvDuration.text = BusTextFormatter.formatDuration(busPath.duration)
            mDataBinding.tvWalkDistance.text = BusTextFormatter.formatDistance(busPath.walkDistance)
        }
    }

    /**
     * Only bus routes are requested here, so the drive, ride and walk callbacks have nothing to
     * handle.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    fun startLocating() {
        with(LocationSession.instance) {
            // This activity registers itself as the listener, so results come back through
            // onLocationSuccess and onLocationFailure.
            this.requestLocation(requireContext(), this@RouterDestinationActivity, true)
            this.startLocation()
        }
    }

    /**
     * A failed fix means no route request is made and the labels stay unchanged.
     */
    override fun onLocationFailure(errorCode: Int, errorInfo: String) {
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
