/*
 * Lets the user pick a city from a grouped list, a hot-city grid, a text search or a location fix,
 * then saves the chosen city as JSON in CityCache and closes with RESULT_OK. initView sets up
 * three SelectCityAdapter instances and asks LocationSession for a location. loadData then asks
 * the view model for cities, and the cityGroups observer fills both the hot grid and the grouped
 * list. Searching filters whatever the grouped adapter already holds. A city tap may check the
 * city through getGaoDeCityCode before saving, while a location result saves the first matching
 * city and leaves at once.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bushkfy.quicksearch.R
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.google.gson.Gson
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivitySelectCityBinding
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.ui.home.adapter.SelectCityAdapter
import com.tellenix.mobiletravel.ui.home.viewmodel.SelectCityActivityViewModel
import unnamed.CityCache
import unnamed.LocationSession
import unnamed.PermissionHelper
import unnamed.PinyinHelper
import unnamed.gone
import unnamed.visible

/**
 * Registered as the LocationSession listener in initView, so a location fix can end the screen
 * through onLocationSuccess at any time after start.
 */
class SelectCityActivity : BusinessBaseActivity<SelectCityActivityViewModel, ActivitySelectCityBinding>(),
    LocationSession.Listener{
    override fun getLayoutId(): Int = R.layout.activity_select_city

    /**
     * Each list entry is a group of cities, and search reads these groups back as its source.
     */
    private lateinit var mListAdapter: SelectCityAdapter
    /**
     * Built with the extra true flag; the observer gives it every hot city wrapped as its own
     * one-item group.
     */
    private lateinit var mHotListAdapter: SelectCityAdapter
    private lateinit var mSearchListAdapter: SelectCityAdapter
    /**
     * The three adapters must be assigned here before initListener runs, since they are lateinit
     * and initListener sets a click listener on each.
     */
    override fun initView(savedInstanceState: Bundle?) {
        adStartFeed(mDataBinding.flAd)
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Each group's first city gives the initial letter of its pinyin, which is compared with
        // the converted key. Every matching group starts a scroll, so the last matching group
        // decides where the list ends up.
        mDataBinding.side.setOnLetterSelectedListener { key ->
            mListAdapter.data.forEach {
                if(it[0].pinyin.substring(0, 1).uppercase() == PinyinHelper.toPinyin(key))
                    mDataBinding.recyclerView.smoothScrollToPosition(mListAdapter.data.indexOf(it))
            }
        }
        // An empty string means no city has been saved yet, and the current-city label is then
        // left as the layout sets it.
        val cityString = CityCache.getCityJson()
        if(cityString.isNotEmpty()){
            val city = Gson().fromJson(cityString, CityBean::class.java)
            mDataBinding.currentCity.text = city.city
        }
        mDataBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only switches which views are shown; the search list is filled only when tvSearch is
            // tapped. Clearing the text brings the hot grid and the grouped list back.
            override fun afterTextChanged(s: Editable?) {
                if(!s.isNullOrEmpty()){
                    mDataBinding.rcvHot.gone()
                    mDataBinding.recyclerViewSearch.visible()
                    mDataBinding.recyclerView.gone()
                    mDataBinding.hot.gone()
                }else{
                    mDataBinding.rcvHot.visible()
                    mDataBinding.recyclerViewSearch.gone()
                    mDataBinding.recyclerView.visible()
                    mDataBinding.hot.visible()
                }
            }

        })

        mDataBinding.tvSearch.setOnClickListener {
            if(mDataBinding.editSearch.text.isNullOrEmpty()){
                showToast("请填写搜索词")
                return@setOnClickListener
            }else{
                search(mDataBinding.editSearch.text.toString())
            }
        }
        // Tapping the location label starts a new fix only when every requested permission is
        // granted; a denial does nothing.
        mDataBinding.locationCity.setOnClickListener {
            PermissionHelper.requestLocationPermission(requireActivity()) { allGranted, grantedList, deniedList ->
                if(allGranted){
                    startLocation()
                }
            }
        }
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.recyclerView.layoutManager = linearLayoutManager
        mListAdapter = SelectCityAdapter(requireActivity())
        mDataBinding.recyclerView.adapter = mListAdapter

        val searchLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.recyclerViewSearch.layoutManager = searchLayoutManager
        mSearchListAdapter = SelectCityAdapter(requireActivity())
        mDataBinding.recyclerViewSearch.adapter = mSearchListAdapter

        // The hot cities are laid out four per row.
        val hotLayoutManager = GridLayoutManager(requireContext(), 4)
        mDataBinding.rcvHot.layoutManager = hotLayoutManager
        mHotListAdapter = SelectCityAdapter(requireActivity(),true)
        mDataBinding.rcvHot.adapter = mHotListAdapter
        LocationSession.getInstance().requestLocation(requireContext(),this,true)
        if(PermissionHelper.hasLocationPermission()){
            // Setting flags replaces the whole set,
            // which also clears the underline used when permission is missing.
            mDataBinding.locationCity.paint?.flags = Paint.FAKE_BOLD_TEXT_FLAG
        }else{
            mDataBinding.locationCity.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        }

        initListener()
    }

    override fun onLocationFailure(errorCode: Int, errorInfo: String) {
    }

    /**
     * Shows the fix in both labels, caches the city code, then looks in cityList for a city whose
     * name contains cityName.
     */
    override fun onLocationSuccess(latitude: Double, longitude: Double, cityName: String
                   , poiName: String, cityCode: String, adCode: String) {
        mDataBinding.currentCity.text = cityName
        mDataBinding.locationCity.text = cityName
        var cityBean : CityBean? = null
        CityCache.setCityCode(cityCode)
        for (bean in mViewModel.cityList) {
            // Substring match, so the first city whose name contains cityName wins; the order of
            // cityList decides which one is saved.
            if((bean.city ?: "").contains(cityName)){
                cityBean =  bean
                CityCache.saveCityJson(Gson().toJson(bean))
                break
            }
        }
        // Changes the first entry of the first group in place. No new value is posted, so the
        // lists are not redrawn by this step.
        val value = mViewModel.cityGroups.value
        if(!value.isNullOrEmpty()){
            val list = value[0]
            if(list.isNotEmpty()){
                list[0].city = cityBean?.city
                list[0].cityid = cityBean?.cityid
            }
        }
        // Always returns, even when no city in cityList contains cityName; then only the
        // cached code is updated and the first entry of the first group has its city and cityid
        // set to null.
        onBackPressed()
    }

    /**
     * Filters the groups currently in the main adapter, so an empty result is shown until
     * getCity has delivered data. Each group's matches stay together and empty groups are
     * dropped; e.g. "州" over groups [广州, 深圳] and [杭州] gives [[广州], [杭州]].
     */
    private fun search(search : String){
        // Each element is one group of matches, so the search adapter gets the same nested shape
        // as the main list.
        val arrayList = arrayListOf<List<CityBean>>()
        mListAdapter?.let {
            val sourceData: MutableList<List<CityBean>>? = it.data
            sourceData?.forEach {
                val list = arrayListOf<CityBean>()
                it.forEach { cityBean ->
                    if((cityBean.city ?: "").contains(search)){
                        list.add(cityBean)
                    }
                }
                if(list.isNotEmpty()){
                    // listOf wraps the group, so addAll appends it as a single element rather than
                    // as separate cities.
                    arrayList.addAll(listOf(list))
                }
            }
            mSearchListAdapter?.setList(arrayList)
        }
        // Unlike clearing the text, this leaves the "hot" header visible.
        mDataBinding.rcvHot.gone()
        mDataBinding.recyclerViewSearch.visible()
        mDataBinding.recyclerView.gone()
    }

    private fun initListener(){
        // All three adapters share this one listener, so a tap behaves the same in the hot grid,
        // the grouped list and the search results.
        val listener = object : SelectCityAdapter.CityClickListener{
            override fun onCityClick(cityBean: CityBean) {
                // Entries flagged as location take the permission path; nothing happens when
                // permission is not fully granted.
                if(cityBean.location){
                    PermissionHelper.requestLocationPermission(requireActivity()) { allGranted, grantedList, deniedList ->
                        val locationCity = LocationSession.getInstance().getCity()
                        if(allGranted){
                            // 已有缓存城市时校验后返回，否则按定位城市匹配后返回，没有定位结果则重新定位
                            if(CityCache.getCityJson().isNotEmpty()){
                                // The success callback saves the tapped bean. The failure callback
                                // still returns to the caller and shows a toast, so the earlier
                                // cached city stays in place.
                                mViewModel.getGaoDeCityCode(cityBean.city ?: "",{
                                    CityCache.saveCityJson(Gson().toJson(cityBean))
                                    onBackPressed()

                                },{
                                    onBackPressed()
                                    ToastUtil.showShort("不支持该城市的公交查询")
                                })

                            }else{
                                if(locationCity.isNotEmpty()){
                                    for (bean in mViewModel.cityList) {
                                        // Saves the cityList bean whose name contains the tapped
                                        // name, not the tapped bean itself. It returns even when
                                        // nothing matches, and then the cache is left as it was.
                                        if((bean.city ?: "").contains(cityBean.city ?: "")){
                                            CityCache.saveCityJson(Gson().toJson(bean))
                                            break
                                        }
                                    }
                                    onBackPressed()
                                }else{
                                    // With no city from LocationSession yet, a new fix is started
                                    // and onLocationSuccess will finish the screen.
                                    startLocation()
                                }
                            }
                        }
                    }
                }else{
                    // For an ordinary city, a failed check only shows a toast and keeps the screen
                    // open, so the user can pick another city.
                    mViewModel.getGaoDeCityCode(cityBean.city ?: "",{
                        CityCache.saveCityJson(Gson().toJson(cityBean))
                        onBackPressed()

                    },{
                        ToastUtil.showShort("不支持该城市的公交查询")
                    })
                }
            }

        }
        mSearchListAdapter.setOnCityClickListener(listener)
        mHotListAdapter.setOnCityClickListener(listener)
        mListAdapter.setOnCityClickListener(listener)
    }

    override fun loadData() {
        LoadingUtils.showLoadingDialog(requireContext(),"数据加载中...")
        mViewModel.getCity()
    }

    override fun initDataObserver() {
        // Each emission replaces both lists completely.
        mViewModel.cityGroups.observe(this) { list->
            val hotCityGroups = arrayListOf<List<CityBean>>()
            // Hot cities are gathered from every group into one-item groups; for example, [[A hot,
            // B], [C hot]] gives [[A], [C]].
            list.forEach{
                it.forEach { data->
                    if(data.hot) hotCityGroups.add(listOf(data))
                }
            }
            mHotListAdapter?.setList(hotCityGroups)
            mListAdapter?.setList(list)
            // Closes the dialog opened in loadData; if cityGroups never emits, the dialog stays
            // open.
            LoadingUtils.closeDialog()
        }
    }

    override fun statusBarView(): View = mDataBinding.vStatusBar

    fun startLocation() {
        LocationSession.getInstance().startLocation()
    }

    /**
     * Always reports RESULT_OK with an empty Intent, so the caller cannot tell from the result
     * whether a city was chosen and has to read CityCache itself.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent())
        finish()
        super.onBackPressed()
    }
}
