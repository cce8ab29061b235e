/*
 * Lists the bus stations the map search finds for a keyword from the intent, each with the lines
 * that pass it. A station tap opens StationBusLineDetailActivity with the whole HomeStationBean. A
 * detail tap asks for location permission and, once it is granted, opens RouterDestinationActivity
 * with the station as the destination. The search reply replaces the adapter's list, so the
 * adapter built in initView must exist by then.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.busline.BusStationQuery
import com.amap.api.services.busline.BusStationResult
import com.amap.api.services.busline.BusStationSearch
import com.amap.api.services.core.AMapException
import com.bushkfy.quicksearch.R
import com.jallenia.base.base.BaseViewModel
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivitySearchStationMoreBinding
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.adapter.SearchStationAdapter
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import unnamed.CityCache
import unnamed.PermissionHelper

/** Every station found for the keyword, with the search screen's station taps. */
class SearchStationMoreActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySearchStationMoreBinding>() {

    private lateinit var stationAdapter: SearchStationAdapter

    override fun getLayoutId(): Int = R.layout.activity_search_station_more

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "站点"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        stationAdapter = SearchStationAdapter(this)
        mDataBinding.recyclerView.adapter = stationAdapter
        stationAdapter.setOnStationClickListener(object : SearchStationAdapter.StationClickListener {
            override fun onStationClick(station: HomeStationBean) {
                // HomeStationBean is Parcelable, so the whole bean travels in the intent extra.
                startActivity(Intent(requireContext(), StationBusLineDetailActivity::class.java).putExtra("ARGUMENT_STATION_BEAN", station))
            }

            override fun onStationDetailClick(station: HomeStationBean) {
                PermissionHelper.requestLocationPermission(requireActivity()) { allGranted, _, _ ->
                    if (allGranted) {
                        // A station without a position becomes 0.0, 0.0 rather than being skipped.
                        val point = LatLng(station.latLonPoint?.latitude ?: 0.0, station.latLonPoint?.longitude ?: 0.0)
                        startActivity(Intent(requireContext(), RouterDestinationActivity::class.java)
                            .putExtra("ARGUMENT_DESTINATION", SearchDestinationBean(station.stationName, point)))
                    }
                }
            }
        })
    }

    override fun loadData() {
        // The keyword key is shared with SearchBusLineMoreActivity; with no keyword the search
        // runs on an empty string.
        val keyword = intent.getStringExtra(SearchBusLineMoreActivity.ARGUMENT_KEYWORD) ?: ""
        // Uses city code "010" when CityCache has none, and asks for 25 stations per page.
        val search = BusStationSearch(requireContext(), BusStationQuery(keyword, CityCache.getCityCode().ifEmpty { "010" }).apply { pageSize = 25 })
        search.setOnBusStationSearchListener(object : BusStationSearch.OnBusStationSearchListener {
            override fun onBusStationSearched(result: BusStationResult?, resultCode: Int) {
                // A failed search leaves the current list untouched.
                if (resultCode != AMapException.CODE_AMAP_SUCCESS) return
                // Same rule as the search screen: stopped lines and lines without both ends are left out.
                stationAdapter.setList(result?.busStations.orEmpty().mapNotNull { item ->
                    val lines = item.busLineItems.filter {
                        // For example, a station whose lines are "1路(甲--乙)" and "2路停运" keeps only
                        // "1路(甲--乙)".
                        !it.busLineName.contains("停运") && it.terminalStation.isNotEmpty() && it.originatingStation.isNotEmpty()
                    }
                    // mapNotNull drops a station once all of its lines are filtered out. Each kept
                    // station gets an empty distance text, is collapsed and has isMoreStation set
                    // to false.
                    if (lines.isEmpty()) null
                    else HomeStationBean(item.busStationName, "", false, item.latLonPoint, lines, false)
                })
            }
        })
        search.searchBusStationAsyn()
    }
}
