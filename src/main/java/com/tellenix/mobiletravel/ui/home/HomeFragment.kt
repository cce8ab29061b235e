/*
 * Shows bus stations near the user on the home screen, with pull-to-refresh and load-more paging.
 * A load starts with a distance-sorted place search for one page of stations, bounded to a 10000
 * radius around the current location when the cached city matches the located city. Each place
 * found then triggers its own bus-station search. Results collect in a shared list until the
 * number of callbacks equals the page's place count, and only then does the adapter and empty
 * state update. A tap on a line looks it up through the view model, stores it and opens the
 * realtime screen.
 */
package com.tellenix.mobiletravel.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.busline.BusStationQuery
import com.amap.api.services.busline.BusStationResult
import com.amap.api.services.busline.BusStationSearch
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.bushkfy.quicksearch.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tellenix.mobiletravel.databinding.FragmentHomeBinding
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.home.activity.SelectCityActivity
import com.tellenix.mobiletravel.ui.home.adapter.HomeStationAdapter
import com.tellenix.mobiletravel.ui.home.viewmodel.HomeFragmentViewModel
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import unnamed.BusTextFormatter
import unnamed.CityCache
import unnamed.PermissionHelper
import unnamed.LocationSession
import unnamed.gone
import unnamed.visible

/**
 * 首页 - 显示附近公交站点
 */
class HomeFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>(),
    PoiSearchV2.OnPoiSearchListener,
    LocationSession.Listener{

    /**
     * Stations gathered for the current load, across pages; cleared whenever paging restarts at
     * page 1 (refresh, city change, location update).
     */
    private val stations: ArrayList<HomeStationBean> = arrayListOf()

    private lateinit var listAdapter: HomeStationAdapter

    /**
     * Set from the place count of the latest page and compared in addHomeStation; it must be
     * assigned before any station callback for that page arrives.
     */
    private var totalRequestCount: Int = 0
    /**
     * Reset to 0 at the start of each load, so counting always begins fresh for the page just
     * requested.
     */
    private var completedRequestCount: Int = 0
    /**
     * One-based page index; refresh, city change and location success reset it to 1, and load-more
     * increments it before searching.
     */
    private var currentPage: Int = 1
    /**
     * Serves both as the place-search page size and as the threshold for marking the list as
     * having no more data.
     */
    private var pageSize: Int = 5

    /** The page search in flight; replies to an earlier one are dropped. */
    private var poiQuery: PoiSearchV2.Query? = null

    /**
     * Registered at construction so it can be launched later from onCityClick; on RESULT_OK it
     * re-reads the cached city and restarts paging.
     */
    private val cityPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val localCityStr = CityCache.getCityJson()
            // An empty cache leaves the label and list unchanged even though the picker reported
            // success.
            if (localCityStr.isNotEmpty()) {
                val cityBean = Gson().fromJson(localCityStr, CityBean::class.java)
                mDataBinding.tvLocation.text = cityBean.city
                currentPage = 1
                stations.clear()
                loadNearbyStations()
            }
        }
    }

    override fun initDataObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarView(mDataBinding.vStatusBar)
            .init()
        // 支持下拉刷新和加载更多
        mDataBinding.refreshLayout.setEnableRefresh(true)
        // Both gestures end through finishRefresh/finishLoadMore, called either when all station
        // callbacks are in or when the place search returns nothing.
        mDataBinding.refreshLayout.setEnableLoadMore(true)

        // Clearing stations before the search keeps earlier pages out of the refreshed result.
        mDataBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            currentPage = 1
            stations.clear()
            loadNearbyStations()
        }

        // Keeps the accumulated stations and only asks for the next page.
        mDataBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            currentPage++
            loadNearbyStations()
        }
        // 配置站点列表
        val stationListView: RecyclerView = mDataBinding.stationRecyclerView
        // Creates the adapter here because initListeners, called at the end of initView, registers
        // its click listener on it.
        stationListView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        listAdapter = HomeStationAdapter(requireActivity())
        stationListView.adapter = listAdapter

        // Labels the header with the cached city name, or a fixed default name when nothing is
        // cached.
        val localCityStr = CityCache.getCityJson()
        if (localCityStr.isNotEmpty()) {
            val cityBean = Gson().fromJson(localCityStr, CityBean::class.java)
            mDataBinding.tvLocation.text = cityBean.city
        } else {
            mDataBinding.tvLocation.text = "北京"
        }

        initListeners()
    }


    /**
     * Wires the line-click flow and the header's city and search taps; must run after listAdapter
     * exists.
     */
    private fun initListeners() {
        // 点击公交线路进入详情
        listAdapter.setOnBusLineClickListener(object : HomeStationAdapter.OnBusLineClickListener {
            override fun onBusLineClick(busLineItem: BusLineItem, currentStaName: String) {
                LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")
                // Keeps the text before the first "路"; for example a formatted name "12路夜班"
                // becomes "12", and a name without "路" is left whole.
                var busLineName: String = BusTextFormatter.formatName(busLineItem.getBusLineName())
                val pathIndex: Int = busLineName.indexOf("路")
                if (pathIndex != -1) busLineName = busLineName.substring(0, pathIndex)

                val cityInfo = CityCache.getCityJson()

                // Fallback city id, replaced by the cached city's id when one is present.
                var cityId: Int = 73
                if (cityInfo.isNotEmpty()) {
                    val cityBean = Gson().fromJson(cityInfo, CityBean::class.java)
                    cityBean.cityid?.let {
                        cityId = it.toInt()
                    }
                }
                // 查询线路并按站名匹配
                mViewModel.getBusLines(cityId, busLineName) { lines ->
                    val matchedLine = if (lines.isNotEmpty()) {
                        // Takes the first returned line whose bus_staname is non-empty and occurs
                        // inside the trimmed line name; no match or an empty list means the
                        // not-found toast.
                        lines.find { line ->
                            !line.bus_staname.isNullOrEmpty() && busLineName.contains(line.bus_staname!!)
                        }
                    } else null


                    if (matchedLine != null) {
                        // The loading dialog opened on tap is closed on both the match and
                        // no-match paths.
                        LoadingUtils.closeDialog()
                        // When the config flag is set, the line is stored and the screen opened
                        // only from the reward-video completion callback.
                        if (ProjectConfig.config.isShowAdIcon) {
                            startRewardVideoAD(completeAction = {
                                mViewModel.insert(matchedLine) {
                                    val intent = Intent(requireContext(), RealtimeBusLineActivity::class.java).apply {
                                        // The realtime screen receives the matched line and the
                                        // station name the user tapped.
                                        putExtra("ARGUMENT_BUS_LINE", matchedLine)
                                        putExtra("ARGUMENT_CURRENT_STATION", currentStaName)
                                    }
                                    startActivity(intent)
                                }
                            })
                        } else {

                            // Same store-then-open sequence as above, without the video step.
                            mViewModel.insert(matchedLine) {

                                val intent = Intent(requireContext(), RealtimeBusLineActivity::class.java).apply {
                                    putExtra("ARGUMENT_BUS_LINE", matchedLine)
                                    putExtra("ARGUMENT_CURRENT_STATION", currentStaName)
                                }
                                startActivity(intent)
                            }
                        }
                    } else {
                        LoadingUtils.closeDialog()
                        ToastUtil.showShort(requireContext().resources.getString(R.string.cannot_find_line))
                    }
                }
            }

        })

        // Both the search bar and the empty-state search text open SearchActivity.
        mDataBinding.layoutLocation.setOnClickListener { onCityClick(it) }
        mDataBinding.layoutSearch.setOnClickListener { onSearchClicked(it) }
        mDataBinding.tvEmptySearch.setOnClickListener { onSearchIconClicked(it) }
    }


    /**
     * Goes through the result launcher so a confirmed city choice reloads the list.
     */
    private fun onCityClick(view: View){
        val intent = Intent(requireContext(), SelectCityActivity::class.java)
        cityPickerLauncher.launch(intent)
    }

    private fun onSearchClicked(view : View) {
        val intent: Intent = Intent(requireContext(), SearchActivity::class.java)
        startActivity(intent)
    }

    private fun onSearchIconClicked(view : View) {
        val intent: Intent = Intent(requireContext(), SearchActivity::class.java)
        startActivity(intent)
    }
    override fun lazyLoadData() {
        // Nearby stations are loaded straight away without waiting for a location fix.
        // onLocationSuccess later runs the search again, and replies to this one are dropped.
        if (PermissionHelper.hasLocationPermission()) startLocation()
        loadNearbyStations()
    }

    /**
     * 启动定位
     */
    private fun startLocation() {
        // Registers this fragment as the listener before starting, so onLocationSuccess receives
        // the fix.
        LocationSession.instance.requestLocation(requireContext(), this, true)
        LocationSession.instance.startLocation()
    }

    /**
     * 搜索附近的公交站
     */
    private fun loadNearbyStations() {
        // Resets the completion counter before the new request, so callbacks for this load count
        // from zero.
        completedRequestCount = 0
        var currentCityCode : String = CityCache.getCityCode()
        if (currentCityCode.isEmpty()) {
            currentCityCode = "010"
        }
        // Empty keyword with a fixed type code, in the cached city or the fallback code when none
        // is cached.
        val query = PoiSearchV2.Query("", "150700", currentCityCode)
        query.pageSize = pageSize// 设置每页最多返回多少条poiitem
        query.pageNum = currentPage// 设置查询页码
        //设置是否按照距离排序
        query.setDistanceSort(true)
        // Recording the query here lets both callbacks tell replies for this load from replies for
        // an older one.
        poiQuery = query
        val poiSearch = PoiSearchV2(requireContext(), query)
        // The radius bound is applied only when the cached city equals the located city and
        // permission is held; otherwise the search covers the whole city, still sorted by
        // distance.
        if (currentCityCode == LocationSession.instance.cityCode) {
            if (PermissionHelper.hasLocationPermission()) {
                poiSearch.bound = PoiSearchV2.SearchBound(
                    LocationSession.instance.getLatLonPoint(),
                    10000,
                    true
                )
            }
        }
        // Results arrive asynchronously in onPoiSearched.
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }


    override fun onPoiSearched(result: PoiResultV2?, resultCode: Int) {
        // A null result is not dropped here; it falls through to the else branch and ends the
        // refresh state.
        if (result != null && result.query != poiQuery) return
        // Success with at least one place starts the station fan-out; any other outcome is handled
        // as an empty page.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS && result?.query != null && result.getPois().isNotEmpty()) {
            val pois: List<PoiItemV2> = result.getPois()
            // The POI count for this page is how many station callbacks to wait for, since
            // one BusStationSearch is sent per POI title.
            totalRequestCount = pois.size
            for (poi in pois) {
                // Each place title is used as the bus-station search keyword.
                requestBusStation(poi.title)
            }
        } else {
            // An empty page or a failed search ends the refresh and load-more states here.
            // 下拉刷新
            mDataBinding.refreshLayout.finishRefresh()
            // 上拉加载
            mDataBinding.refreshLayout.finishLoadMore()
            updateEmptyState()
        }
    }

    /**
     * Queries up to 20 stations matching the name and reports one completion to addHomeStation per
     * callback, whatever the outcome.
     */
    private fun requestBusStation(stationName: String) {
        var currentCityCode : String = CityCache.getCityCode()
        if (currentCityCode.isEmpty()) {
            currentCityCode = "010"
        }
        val query = BusStationQuery(stationName, currentCityCode)
        query.setPageSize(20)
        query.setPageNumber(0)
        val stationSearch = BusStationSearch(requireContext(), query)
        // Captures the query current at send time; the reference check below drops replies once a
        // newer load has replaced poiQuery.
        val pageQuery = poiQuery
        stationSearch.setOnBusStationSearchListener { busStationResult: BusStationResult?, resultCode: Int ->
            if (pageQuery !== poiQuery) return@setOnBusStationSearchListener
            if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                // A successful reply with no pages or no stations still counts as a completed
                // request with nothing added.
                if (busStationResult != null && busStationResult.getPageCount() > 0) {
                    if (busStationResult.getBusStations() != null && busStationResult.getBusStations().size > 0) {
                        val homeStations: ArrayList<HomeStationBean> = arrayListOf<HomeStationBean>()
                        for (station in busStationResult.getBusStations()) {
                            // Stations without lines are skipped, and so are those whose lines are
                            // all filtered out.
                            if (station.busLineItems.isNotEmpty()) {
                                // 过滤线路
                                val busLineItems: ArrayList<BusLineItem> = arrayListOf()
                                for (lineItem in station.busLineItems) {
                                    // Lines whose name contains "停运", or that have an empty
                                    // terminal or originating station, are left out.
                                    if (lineItem.busLineName.contains("停运")) {
                                        continue
                                    }
                                    if (lineItem.terminalStation.isEmpty()) {
                                        continue
                                    }
                                    if (lineItem.originatingStation.isEmpty()) {
                                        continue
                                    }
                                    busLineItems.add(lineItem)
                                }
                                if (busLineItems.isEmpty()) {
                                    continue
                                }
                                // 不需要站点下的线路了
                                station.busLineItems.clear()

                                // The bean keeps the filtered copy of the lines, so clearing the
                                // station's own list above does not empty it.
                                homeStations.add(HomeStationBean(station.busStationName, "", false, station.latLonPoint, busLineItems, false))
                            }
                        }
                        addHomeStation(homeStations)
                    } else {
                        addHomeStation(ArrayList())
                    }
                } else {
                    addHomeStation(ArrayList())
                }
            } else {
                // A failed station search counts as completed and also ends the refresh state
                // right away.
                addHomeStation(ArrayList())
                // 下拉刷新
                mDataBinding.refreshLayout.finishRefresh()
                // 上拉加载
                mDataBinding.refreshLayout.finishLoadMore()
                updateEmptyState()
            }
        }
        stationSearch.setQuery(query)
        stationSearch.searchBusStationAsyn()
    }

    /**
     * Appends one callback's stations and, on the last callback, pushes the list to the adapter;
     * with 3 places on a page the update happens on the third call and setNoMoreData gets true
     * because 3 < 5.
     */
    private fun addHomeStation(homeStationList: List<HomeStationBean>) {
        completedRequestCount = completedRequestCount + 1
        this.stations.addAll(homeStationList)
        // 只有所有请求都返回才刷新列表
        if (this.completedRequestCount == this.totalRequestCount) {
            // 下拉刷新
            mDataBinding.refreshLayout.finishRefresh()
            // 上拉加载
            mDataBinding.refreshLayout.finishLoadMore()
            this.listAdapter.addData(this.stations)
            // 返回不足一页时标记没有更多数据
            mDataBinding.refreshLayout.setNoMoreData(this.totalRequestCount < this.pageSize)

            updateEmptyState()
        }
    }

    private fun updateEmptyState() {
        // Uses the adapter's item count, so the empty layout shows only when the adapter holds
        // nothing.
        if (this.listAdapter.getItemCount() > 0) {
            mDataBinding.refreshLayout.visible()
            mDataBinding.layoutEmpty.gone()
        } else {
            mDataBinding.refreshLayout.gone()
            mDataBinding.layoutEmpty.visible()
        }
    }


    /**
     * Single-place lookups are never requested, so this callback has nothing to do.
     */
    override fun onPoiItemSearched(item: PoiItemV2?, resultCode: Int) {
    }

    /**
     * On failure the list from the search started in lazyLoadData stays as it is.
     */
    override fun onLocationFailure(code: Int, errorInfo: String) {
    }

    override fun onLocationSuccess(
        latitude: Double,
        longitude: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String
    ) {
        // Each location update reloads from page 1, as a refresh does.
        currentPage = 1
        stations.clear()
        loadNearbyStations()
    }


    /**
     * Loading starts in lazyLoadData instead.
     */
    override fun loadData() {
    }

    /**
     * Layout inflated into FragmentHomeBinding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_home
}
