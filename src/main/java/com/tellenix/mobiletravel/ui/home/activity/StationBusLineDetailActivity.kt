/*
 * Shows one bus station handed in through the launching intent: its name, its distance from the
 * user's last known location, a two-column grid of the bus lines that stop there, and a map
 * centred on it with a marker. Tapping a line trims its name, works out a city id from the cached
 * city JSON and asks the view model for realtime lines. A match is stored through the view model
 * and then opened in the realtime screen, sometimes only after a reward video finishes. The map
 * view's lifecycle is driven by the activity callbacks, and the go button opens route planning to
 * the station.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.busline.BusLineItem
import com.bushkfy.quicksearch.R
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.google.gson.Gson
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityStationBuslineDetailBinding
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.adapter.StationBusLineDetailAdapter
import com.tellenix.mobiletravel.ui.home.viewmodel.SearchActivityViewModel
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterPlanActivity
import unnamed.BusTextFormatter
import unnamed.CityCache
import unnamed.DistanceFormatter
import unnamed.LocationSession
import unnamed.gone
import unnamed.visible

/**
 * Shows a station on the map together with the bus lines that stop there.
 */
class StationBusLineDetailActivity :
    BusinessBaseActivity<SearchActivityViewModel, ActivityStationBuslineDetailBinding>() {

    companion object

    /**
     * Stays null when the intent has no station extra; the name, distance and line list then stay
     * unset, and the map and route-planning helpers return early.
     */
    private var station: HomeStationBean? = null
    /**
     * Assigned in initView before initListener runs, because the click listener is attached to
     * this adapter.
     */
    private lateinit var busLineAdapter: StationBusLineDetailAdapter

    override fun getLayoutId(): Int = R.layout.activity_station_busline_detail

    override fun initView(savedInstanceState: Bundle?) {
        station = intent.getParcelableExtra("ARGUMENT_STATION_BEAN")
        mDataBinding.run {
            // The map view must get onCreate with the saved state before its map is used;
            // onResume, onPause and onDestroy below complete this forwarding.
            mapView.onCreate(savedInstanceState)
            mapView.disableZoomControls()

            toolbar.tvTitle.text = "线路"
            toolbar.ivBack.setOnClickListener { finish() }

            lineRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
            busLineAdapter = StationBusLineDetailAdapter()
            lineRecycler.adapter = busLineAdapter

            val station = this@StationBusLineDetailActivity.station
            if (station != null) {
                tvStationName.text = station.stationName
                // With no known user location the distance label is hidden rather than showing a
                // value.
                val userLatLng = LocationSession.getInstance().getLatLng()
                if (userLatLng == null) {
                    tvDistance.gone()
                } else {
                    tvDistance.visible()
                    // A station without coordinates falls back to latitude 0, longitude 0, so the
                    // distance is measured to that point.
                    val stationLl = station.latLonPoint?.run { LatLng(latitude, longitude) } ?: LatLng(0.0, 0.0)
                    tvDistance.text = "距你" + DistanceFormatter.formatDistance(userLatLng, stationLl)
                }
                busLineAdapter.setList(station.busLineItems)
            }
            // The text is built from the map's terrain approval number plus fixed text.
            tvNumber.text = "高德软件有限公司-" + mapView.map.terrainApprovalNumber + "-甲测资质11111093"
            showStationOnMap()
        }

        // Must run after the adapter is created above.
        initListener()
    }

    override fun initDataObserver() = Unit

    override fun enterLoadInterstitialAd(): Boolean = true

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    private fun initListener() {
        mDataBinding.imgGo.setOnClickListener { openRoutePlan() }
        busLineAdapter.setOnBusLineClickListener(object : StationBusLineDetailAdapter.BusLineClickListener {
            override fun onBusLineClick(busLineItem: BusLineItem) {
                LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")
                val rawLineName = BusTextFormatter.formatName(busLineItem.busLineName)
                // Keeps the text before the first "路", so a formatted name "12路" searches for
                // "12"; a name without "路" is searched in full, and a name starting with "路" gives
                // an empty search term.
                val searchLineName = rawLineName.indexOf("路").let { idx ->
                    if (idx == -1) rawLineName else rawLineName.substring(0, idx)
                }
                
                // 获取当前城市的ID
                var cityId: Int = 73
                // The default city id is kept when the cache is empty or the parsed bean has no
                // cityid.
                val cityJson: String = CityCache.getCityJson()
                if (cityJson.isNotEmpty()) {
                    val cityBean = Gson().fromJson(cityJson, CityBean::class.java)
                    cityBean.cityid?.let {
                        cityId = it.toInt()
                    }
                }
                
                // 查询实时线路
                mViewModel.getBusLines(cityId,searchLineName) {
                    // Takes the first returned line whose bus_staname is non-empty and appears
                    // inside the trimmed search name.
                    val matchedLine = it.find { bean -> !bean.bus_staname.isNullOrEmpty() && searchLineName.contains(bean.bus_staname!!) }
                    if (matchedLine != null) {
                        // The loading dialog is closed on both the match and no-match paths before
                        // any further UI.
                        LoadingUtils.closeDialog()
                        // When the ad flag is set, storing the line and opening the realtime
                        // screen happen only in the reward video's completion callback.
                        if (ProjectConfig.config.isShowAdIcon) {
                            startRewardVideoAD(completeAction = {
                                mViewModel.insert(matchedLine) {
                                    // 实时线路跳转
                                    val intent = Intent(requireContext(), RealtimeBusLineActivity::class.java)
                                    // The realtime screen receives the matched line and the name
                                    // of the station shown here.
                                    intent.putExtra("ARGUMENT_BUS_LINE", matchedLine)
                                    intent.putExtra("ARGUMENT_CURRENT_STATION", station?.stationName)
                                    startActivity(intent)
                                }
                            })
                        } else {
                            // Same store-then-open sequence, without waiting for a video.
                            mViewModel.insert(matchedLine) {
                                // 实时线路跳转
                                val intent = Intent(requireContext(), RealtimeBusLineActivity::class.java)
                                intent.putExtra("ARGUMENT_BUS_LINE", matchedLine)
                                intent.putExtra("ARGUMENT_CURRENT_STATION", station?.stationName)
                                startActivity(intent)
                            }
                        }
                    } else {
                        LoadingUtils.closeDialog()
                        // No returned line matched, so only a toast is shown.
                        ToastUtil.showShort(requireContext().resources.getString(R.string.cannot_find_line))
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Forwarded so the map resumes rendering with the activity.
        mDataBinding.mapView.onResume()
    }


    override fun onPause() {
        super.onPause()
        // Forwarded so the map pauses with the activity.
        mDataBinding.mapView.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Forwarded so the map releases its resources when the activity is destroyed.
        mDataBinding.mapView.onDestroy()
    }

    private fun openRoutePlan() {
        // No route planning without a station.
        val station = this@StationBusLineDetailActivity.station ?: return
        // Uses the same 0,0 fallback as the distance and the map, so all three agree on where a
        // station without coordinates sits.
        val target = station.latLonPoint?.run { LatLng(latitude, longitude) } ?: LatLng(0.0, 0.0)
        val intent = Intent(this@StationBusLineDetailActivity, RouterPlanActivity::class.java)
        intent.putExtra(
            "ARGUMENT_DESTINATION",
            SearchDestinationBean(station.stationName, target)
        )
        startActivity(intent)
    }

    private fun showStationOnMap() {
        val station = this@StationBusLineDetailActivity.station ?: return
        val target = station.latLonPoint?.run { LatLng(latitude, longitude) } ?: LatLng(0.0, 0.0)

        // Moves the centre straight to the station without animation.
        mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(target))
        // Places the location icon on the station with an empty title.
        DistanceFormatter.addMarker(
            requireContext(),
            mDataBinding.mapView,
            target,
            "",
            R.drawable.icon_location
        )
    }

    /**
     * Hides the map's built-in zoom buttons; called once in initView after the map view is
     * created.
     */
    private fun MapView.disableZoomControls() {
        map.uiSettings.isZoomControlsEnabled = false
    }
}
