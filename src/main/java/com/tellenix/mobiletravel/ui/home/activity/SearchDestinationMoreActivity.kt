/*
 * Lists the places the map search finds for a keyword from the intent, and opens the route screen
 * for a tapped place. The search callback fills the adapter that initView creates, so that adapter
 * must exist when the reply arrives. A tap first asks for location permission, and starts
 * RouterDestinationActivity only once all of it is granted.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.bushkfy.quicksearch.R
import com.jallenia.base.base.BaseViewModel
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivitySearchDestinationMoreBinding
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.adapter.SearchDestinationAdapter
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import unnamed.CityCache
import unnamed.PermissionHelper

/** Every place found for the keyword; a place opens the route destination. */
class SearchDestinationMoreActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySearchDestinationMoreBinding>() {

    private lateinit var destinationAdapter: SearchDestinationAdapter

    override fun getLayoutId(): Int = R.layout.activity_search_destination_more

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "地点"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        destinationAdapter = SearchDestinationAdapter()
        mDataBinding.recyclerView.adapter = destinationAdapter
        destinationAdapter.setOnDestinationSelectListener(object : SearchDestinationAdapter.OnDestinationSelectListener {
            override fun onDestinationSelect(item: PoiItemV2) {
                // When permission is refused the tap is simply dropped.
                PermissionHelper.requestLocationPermission(requireActivity()) { allGranted, _, _ ->
                    if (allGranted) {
                        // Converts the search library's LatLonPoint into the map library's LatLng,
                        // which SearchDestinationBean holds.
                        val point = LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
                        startActivity(Intent(requireContext(), RouterDestinationActivity::class.java)
                            .putExtra("ARGUMENT_DESTINATION", SearchDestinationBean(item.title, point)))
                    }
                }
            }
        })
    }

    override fun loadData() {
        // The keyword is read under the key SearchBusLineMoreActivity defines; a missing keyword
        // becomes an empty search.
        val keyword = intent.getStringExtra(SearchBusLineMoreActivity.ARGUMENT_KEYWORD) ?: ""
        // The city code comes from CityCache, with "010" used when none is stored. The category
        // argument is empty, so the search goes by keyword alone, and at most 25 results are asked
        // for.
        val query = PoiSearchV2.Query(keyword, "", CityCache.getCityCode().ifEmpty { "010" }).apply { pageSize = 25 }
        val poiSearch = PoiSearchV2(requireContext(), query)
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, rCode: Int) {
                // A failing result code leaves the list as it was; on success a null result passes
                // null on to setList.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) destinationAdapter.setList(poiResult?.pois)
            }

            override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {
            }
        })
        poiSearch.searchPOIAsyn()
    }
}
