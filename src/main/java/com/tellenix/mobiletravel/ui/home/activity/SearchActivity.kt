/*
 * Runs one keyword search against three sources at once and shows up to three hits from each: bus
 * lines through the view model, places through the AMap POI search, and bus stations through the
 * AMap station search. performSearch resets a shared counter and starts all three requests. Each
 * result handler then calls onSearchPartCompleted, which closes the loading dialog and chooses the
 * result or no-data layout once the third part reports. Keywords are kept newest first in
 * historyList, saved as JSON through CityCache, and restored by loadData when the screen opens.
 * Tapping a hit opens a detail or route screen, except that with the "flag" extra set, a chosen
 * place is saved and the screen ends with RESULT_OK after a location fix.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.busline.BusStationQuery
import com.amap.api.services.busline.BusStationResult
import com.amap.api.services.busline.BusStationSearch
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.bushkfy.quicksearch.R
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.GsonUtils
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivitySearchBinding
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.adapter.SearchBusLineAdapter
import com.tellenix.mobiletravel.ui.home.adapter.SearchDestinationAdapter
import com.tellenix.mobiletravel.ui.home.adapter.SearchHistoryAdapter
import com.tellenix.mobiletravel.ui.home.adapter.SearchStationAdapter
import com.tellenix.mobiletravel.ui.home.viewmodel.SearchActivityViewModel
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import unnamed.LocationSession
import unnamed.PermissionHelper
import unnamed.CityCache
import unnamed.gone
import unnamed.invisible
import unnamed.visible

/**
 * Implements LocationSession.Listener and registers itself in initListener, so location fixes from
 * the session arrive in onLocationSuccess below.
 */
class SearchActivity : BusinessBaseActivity<SearchActivityViewModel, ActivitySearchBinding>(),
    LocationSession.Listener {

    private lateinit var destinationAdapter: SearchDestinationAdapter
    private lateinit var stationAdapter: SearchStationAdapter
    private lateinit var busLineAdapter: SearchBusLineAdapter

    private lateinit var historyAdapter: SearchHistoryAdapter

    /**
     * Past keywords, newest first. Every change is written back to CityCache as a JSON array so
     * that loadData can rebuild the list on the next visit.
     */
    private val historyList = arrayListOf<String>()

    /**
     * Keyword of the latest search. The three more buttons pass it on, so each list screen gets
     * the same query that filled this one.
     */
    private var keyword: String = ""

    /**
     * How many of the three search parts have reported in the current round. performSearch sets it
     * to 0, and onSearchPartCompleted acts only when it reaches 3.
     */
    private var completedRequests = 0

    /**
     * Read once from the "flag" intent extra in initView. It decides whether choosing a place ends
     * this screen or opens the route screen.
     */
    private var hasFlag = false


    /**
     * Shared Gson instance used both to write the history list and to read it back.
     */
    private val gson = Gson()

    companion object {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initDataObserver() {
        // Bus line results arrive through this LiveData, not through the getBusLines callback.
        // This observer is therefore the bus-line part of a search round and calls
        // onSearchPartCompleted once per emission. An empty list clears the adapter and hides its
        // section.
        mViewModel.busLines.observe(this) {
            if (it.isEmpty()) {
                busLineAdapter.setList(it)
                mDataBinding.layoutBusLine.gone()
            } else {
                mDataBinding.layoutBusLine.visible()
                // Only the first three lines are shown; for example, five results show indexes 0
                // to 2. tvBusLineMore opens SearchBusLineMoreActivity with the same keyword.
                if (it.size > 3) {
                    busLineAdapter.setList(it.subList(0, 3))
                } else {
                    busLineAdapter.setList(it)
                }
            }
            onSearchPartCompleted()

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        hasFlag = intent.getBooleanExtra("flag", false)
        mDataBinding.titleBar.tvTitle.text = "搜索"
        mDataBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        mDataBinding.rvDestination.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        destinationAdapter = SearchDestinationAdapter()
        mDataBinding.rvDestination.adapter = destinationAdapter

        mDataBinding.rvStation.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        stationAdapter = SearchStationAdapter(this)
        mDataBinding.rvStation.adapter = stationAdapter

        mDataBinding.rvBusLine.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        busLineAdapter = SearchBusLineAdapter()
        mDataBinding.rvBusLine.adapter = busLineAdapter

        mDataBinding.rvHistory.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        historyAdapter = SearchHistoryAdapter()
        mDataBinding.rvHistory.adapter = historyAdapter
        // Runs last because it attaches listeners to the adapters created above. Calling it
        // earlier would touch the lateinit adapters before they are set and throw.
        initListener()
    }

    private fun initListener() {
        // The last argument passed to requestLocation is true.
        LocationSession.getInstance().requestLocation(this, this, true)

        mDataBinding.tvSearch.setOnClickListener {
            // Trimmed so that input made only of spaces counts as empty and is rejected with a
            // toast before any dialog or search starts.
            val currentKeyword = mDataBinding.etSearch.text.toString().trim()
            if (currentKeyword.isEmpty()) {
                ToastUtil.showShort("请输入搜索内容")
                return@setOnClickListener
            }
            LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")
            // A repeated keyword moves to the front and is not stored twice. A new keyword drops
            // the oldest entry only when the list already holds more than 20, so the list settles
            // at 21 entries: 21 goes to 20 after the removal and back to 21 after the add.
            if (historyList.contains(currentKeyword)) {
                historyList.remove(currentKeyword)
            } else {
                if (historyList.size > 20) {
                    historyList.removeAt(historyList.size - 1)
                }
            }
            historyList.add(0, currentKeyword)
            // Saved before the search starts, so the keyword stays in history even if all three
            // parts come back empty.
            CityCache.saveHistory(gson.toJson(historyList))
            keyword = currentKeyword
            performSearch()
        }

        mDataBinding.tvClear.setOnClickListener {
            // Clears both the in-memory list and the stored copy. Saving an empty string makes
            // loadData skip parsing on the next visit.
            historyList.clear()
            historyAdapter.setList(historyList)
            CityCache.saveHistory("")
        }

        // Repeats a past search. The tapped keyword moves to the front of the history if it is
        // present and is saved before the three searches start. No size trim happens on this path.
        historyAdapter.setOnItemClickListener { adapter, _, position ->
            LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")
            keyword = adapter.data[position] as String
            if (historyList.contains(keyword)) {
                historyList.remove(keyword)
            }
            historyList.add(0, keyword)
            CityCache.saveHistory(gson.toJson(historyList))
            performSearch()
        }

        busLineAdapter.setOnBusLineSelectListener(object : SearchBusLineAdapter.OnBusLineSelectListener {
            override fun onBusLineSelect(item: BusLineBean) {
                // When the config flag is on, navigation waits for the reward video's
                // completeAction; otherwise it starts at once. On both paths, the realtime screen
                // opens only when mViewModel.insert invokes its callback with the chosen line.
                if (ProjectConfig.config.isShowAdIcon) {
                    startRewardVideoAD(
                        completeAction = {
                            mViewModel.insert(item) {
                                val intent = Intent(requireContext(), RealtimeBusLineActivity::class.java)
                                intent.putExtra("ARGUMENT_BUS_LINE", item)
                                startActivity(intent)
                            }
                        }
                    )
                } else {
                    mViewModel.insert(item) {
                        val intent = Intent(requireContext(), RealtimeBusLineActivity::class.java)
                        intent.putExtra("ARGUMENT_BUS_LINE", item)
                        startActivity(intent)
                    }
                }
            }
        })

        destinationAdapter.setOnDestinationSelectListener(object : SearchDestinationAdapter.OnDestinationSelectListener {
            override fun onDestinationSelect(item: PoiItemV2) {
                // Both branches below run only when allGranted is true; the granted and denied
                // lists are not consulted.
                PermissionHelper.requestLocationPermission(requireActivity()) { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // With the flag set, choosing a destination saves it to CityCache and
                        // starts the location session. The screen then closes from onLocationSuccess, which
                        // returns RESULT_OK to the caller. Without the flag, the destination is
                        // opened directly in RouterDestinationActivity.
                        if (hasFlag) {
                            LoadingUtils.showLoadingDialog(requireContext(), "获取当前位置中~")
                            LocationSession.getInstance().startLocation()
                            val destinationBean = SearchDestinationBean(
                                item.title,
                                LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
                            )
                            CityCache.saveDestination(GsonUtils.toJson(destinationBean))
                        } else {
                            val intent = Intent(this@SearchActivity, RouterDestinationActivity::class.java)
                            intent.putExtra(
                                "ARGUMENT_DESTINATION",
                                SearchDestinationBean(
                                    item.title, LatLng(
                                        item.latLonPoint.latitude,
                                        item.latLonPoint.longitude
                                    )
                                )
                            )
                            startActivity(intent)
                        }
                    }
                }
            }

        })

        stationAdapter.setOnStationClickListener(object : SearchStationAdapter.StationClickListener {
            override fun onStationClick(item: HomeStationBean) {
                // Tapping the row opens the station's line list and passes the whole bean. The
                // detail action below routes to the station's position instead.
                val intent = Intent(this@SearchActivity, StationBusLineDetailActivity::class.java)
                intent.putExtra("ARGUMENT_STATION_BEAN", item)
                startActivity(intent)
            }

            override fun onStationDetailClick(item: HomeStationBean) {
                // Builds the same kind of destination bean as the place path, but from the
                // station's name and coordinates.
                PermissionHelper.requestLocationPermission(requireActivity()) { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        val intent = Intent(this@SearchActivity, RouterDestinationActivity::class.java)
                        intent.putExtra(
                            "ARGUMENT_DESTINATION",
                            SearchDestinationBean(
                                item.stationName, LatLng(
                                    item.latLonPoint?.latitude ?: 0.0,
                                    item.latLonPoint?.longitude ?: 0.0
                                )
                            )
                        )
                        startActivity(intent)
                    }
                }
            }

        })

        // Each more button forwards the current keyword to its own list screen.
        mDataBinding.tvStationMore.setOnClickListener {
            val intent = Intent(this@SearchActivity, SearchStationMoreActivity::class.java)
            intent.putExtra("ARGUMENT_KEYWORD", keyword)
            startActivity(intent)
        }

        mDataBinding.tvDestinationMore.setOnClickListener {
            val intent = Intent(this@SearchActivity, SearchDestinationMoreActivity::class.java)
            intent.putExtra("ARGUMENT_KEYWORD", keyword)
            startActivity(intent)
        }

        mDataBinding.tvBusLineMore.setOnClickListener {
            val intent = Intent(this@SearchActivity, SearchBusLineMoreActivity::class.java)
            intent.putExtra("ARGUMENT_KEYWORD", keyword)
            startActivity(intent)
        }


    }

    private fun performSearch() {
        // Resets the counter before any request starts. Each of the three asynchronous parts below
        // adds one when it reports, the round ends at exactly 3, and the replies may arrive in any
        // order.
        completedRequests = 0
        searchBusLines(keyword)
        searchPois(keyword)
        searchBusStations(keyword)
    }


    private fun searchPois(keyword: String) {
        // An empty cached city code falls back to "010". Only the first page is requested, with
        // three places, which matches the three rows shown.
        val cityCode = CityCache.getCityCode().ifEmpty { "010" }
        val query = PoiSearchV2.Query(keyword, "", cityCode)
        query.pageSize = 3
        query.pageNum = 0
        val poiSearch = PoiSearchV2(requireContext(), query)
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) { //解析result获取POI信息
                    if (poiResult?.query != null) {
                        val pois = poiResult.pois
                        // Trims to three rows when more come back and shows three or fewer as they
                        // are. This handler leaves its section's visibility unchanged, and a
                        // failed rCode keeps whatever rows were already there.
                        if (pois.isNotEmpty() && pois.size > 3) {
                            destinationAdapter.setList(pois.subList(0, 3))
                        } else {
                            destinationAdapter.setList(pois)
                        }
                    }
                }
                // Counted whatever rCode is, so a failed place search cannot keep the round, and
                // the loading dialog, open.
                onSearchPartCompleted()
            }

            override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {
            }

        })
        poiSearch.searchPOIAsyn()
    }

    private fun onSearchPartCompleted() {
        // The dialog closes and the layout is chosen only on the third report of a round. Later
        // reports do nothing because the test is for exactly 3. For example, zero lines, zero
        // stations and two places still shows results.
        completedRequests++

        if (completedRequests == 3) {
            LoadingUtils.closeDialog()
            if (busLineAdapter.itemCount <= 0 && stationAdapter.itemCount <= 0 && destinationAdapter.itemCount <= 0) {
                showNoData()
            } else {
                showSearchResult()
            }
        }
    }

    private fun searchBusStations(keyword: String) {
        val cityCode = CityCache.getCityCode().ifEmpty { "010" }
        val query = BusStationQuery(keyword, cityCode)
        // Up to six stations are requested, but at most three are shown after the filtering below.
        query.pageSize = 6
        query.pageNumber = 0
        val search = BusStationSearch(requireContext(), query)
        search.setOnBusStationSearchListener(object : BusStationSearch.OnBusStationSearchListener {
            override fun onBusStationSearched(busStationResult: BusStationResult?, resultCode: Int) {
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    // Goes on only when there is at least one page and a non-empty station list.
                    // Otherwise the station list is emptied and its section hidden. A failed
                    // resultCode changes neither.
                    if (busStationResult?.pageCount ?: 0 > 0 && busStationResult?.busStations != null && (busStationResult.busStations?.size ?: 0) > 0) {
                        val infoList = arrayListOf<HomeStationBean>()
                        for (item in busStationResult.busStations) {
                            // A station with no lines is skipped. A line is skipped if its name
                            // contains "停运" or it lacks an originating or terminal station. A
                            // station whose lines are all skipped is dropped too.
                            if (item.busLineItems.isEmpty()) continue
                            val busLineList = arrayListOf<BusLineItem>()
                            for (busLineItem in item.busLineItems) {
                                if (busLineItem.busLineName.contains("停运")) continue
                                if (busLineItem.terminalStation.isEmpty()) continue
                                if (busLineItem.originatingStation.isEmpty()) continue
                                busLineList.add(busLineItem)
                            }
                            if (busLineList.isEmpty()) continue
                            // The kept lines were first copied into busLineList, so clearing the
                            // station's own list does not empty the bean built below.
                            item.busLineItems.clear()
                            infoList.add(
                                HomeStationBean(
                                    stationName = item.busStationName,
                                    distance = "",
                                    isExpanded = false,
                                    latLonPoint = item.latLonPoint,
                                    busLineItems = busLineList,
                                    isMoreStation = false
                                )
                            )
                        }
                        // Example: six stations are returned, two are dropped by the filters and
                        // four are kept, so the first three are shown.
                        if (infoList.size > 3) {
                            stationAdapter.setList(infoList.subList(0, 3))
                        } else {
                            stationAdapter.setList(infoList)
                        }
                        mDataBinding.layoutStation.visible()
                    } else {
                        stationAdapter.setList(arrayListOf())
                        mDataBinding.layoutStation.gone()
                    }
                }
                // This counts even when resultCode is not a success, so a failed station search
                // still lets the round finish.
                onSearchPartCompleted()
            }

        })
        search.query = query
        search.searchBusStationAsyn()
    }

    private fun searchBusLines(keyword: String) {
        val cityInfo = CityCache.getCityJson()
        // The city id comes from the cached city JSON. It is 73 when nothing is cached or when
        // cityid is null.
        var id = 73
        if (cityInfo.isNotEmpty()) {
            val cityBean = Gson().fromJson(cityInfo, CityBean::class.java)
            id = cityBean.cityid?.toInt() ?: 73
        }
        // The callback is empty. Results reach the busLines observer in initDataObserver, which
        // also counts this part of the round.
        mViewModel.getBusLines(id, keyword) {

        }
    }

    /**
     * Used when at least one part found something: the results layout replaces both history and
     * the empty message.
     */
    private fun showSearchResult() {
        //显示结果
        mDataBinding.tvHistoryTitle.text = "搜索结果"
        // Calling invisible and then gone leaves the clear button gone, so it takes no space in
        // the results view.
        mDataBinding.tvClear.invisible()
        mDataBinding.tvClear.gone()
        mDataBinding.layoutResult.visible()
        mDataBinding.layoutEmpty.gone()
        mDataBinding.layoutHistory.gone()
    }

    /**
     * Used when there is no saved history. The empty layout shows the no-record text, and the
     * clear button stays visible.
     */
    private fun showHistory() {
        //显示搜索历史
        mDataBinding.tvHistoryTitle.text = "搜索历史"
        mDataBinding.tvClear.visible()
        mDataBinding.layoutHistory.gone()
        mDataBinding.layoutResult.gone()
        mDataBinding.layoutEmpty.visible()
        mDataBinding.tvEmpty.text = "暂无搜索记录"
    }

    /**
     * Used when all three parts of a round came back empty. It reuses the empty layout with a
     * no-data text.
     */
    private fun showNoData() {
        //显示结果
        mDataBinding.tvHistoryTitle.text = "搜索结果"
        mDataBinding.tvClear.invisible()
        mDataBinding.layoutEmpty.visible()
        mDataBinding.layoutResult.gone()
        mDataBinding.layoutHistory.gone()
        mDataBinding.tvEmpty.text = "暂无数据"
    }

    private fun showHistoryList() {
        mDataBinding.tvHistoryTitle.text = "搜索历史"
        mDataBinding.tvClear.visible()
        mDataBinding.layoutHistory.visible()
        mDataBinding.layoutResult.gone()
        mDataBinding.layoutEmpty.gone()
    }


    override fun statusBarView(): View? {
        return mDataBinding.titleBar.vStatusBar
    }

    override fun loadData() {
        // Restores the history saved by the search and history-click handlers. An empty stored
        // value, as written by tvClear, is skipped, so Gson is never asked to parse it.
        val historyJson = CityCache.getHistory()
        if (historyJson.isNotEmpty()) {
            val typeToken = object : TypeToken<ArrayList<String>>() {}.type
            val list = gson.fromJson<ArrayList<String>>(historyJson, typeToken)
            historyList.addAll(list)
            historyAdapter.setList(historyList)
        }
        // Runs even when nothing was restored, so the empty-history layout is chosen on first
        // open.
        updateHistoryView()
    }

    private fun updateHistoryView() {
        // Chooses between the two history layouts by the adapter's item count, not by historyList
        // itself.
        if (historyAdapter.itemCount <= 0) {
            showHistory()
        } else {
            showHistoryList()
        }
    }

    override fun onLocationSuccess(
        lat: Double,
        lng: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String
    ) {
        // Closes the dialog shown by the flagged place path and stores the fix and city code in
        // LocationSession. It then ends this screen with RESULT_OK and an empty intent, so the
        // caller reads the place from CityCache, not from the result.
        LoadingUtils.closeDialog()
        LocationSession.getInstance().setLatLng(LatLng(lat, lng))
        LocationSession.getInstance().setCityCode(cityCode)
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onLocationFailure(code: Int, errorInfo: String) {

    }
}
