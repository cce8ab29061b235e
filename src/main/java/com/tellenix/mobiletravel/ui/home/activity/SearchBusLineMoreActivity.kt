/*
 * Lists bus lines that match a keyword passed in the intent, for the cached city. loadData asks
 * the view model for lines, and each busLines value observed replaces the adapter's content.
 * Selecting a line saves it through the view model and then opens RealtimeBusLineActivity with it;
 * when ads are enabled, both steps wait until the reward video completes.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bushkfy.quicksearch.R
import com.jallenia.base.config.ProjectConfig
import com.google.gson.Gson
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivitySearchBuslineMoreBinding
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.ui.home.adapter.SearchBusLineAdapter
import com.tellenix.mobiletravel.ui.home.viewmodel.SearchBusLineMoreActivityViewModel
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import unnamed.CityCache

class SearchBusLineMoreActivity :
    BusinessBaseActivity<SearchBusLineMoreActivityViewModel, ActivitySearchBuslineMoreBinding>() {

    /**
     * Assigned in initView; the busLines observer uses it, so it must be assigned before the first
     * emission arrives.
     */
    private lateinit var busLineAdapter: SearchBusLineAdapter
    /**
     * Empty when the intent has no ARGUMENT_KEYWORD extra; passed unchanged to getBusLines.
     */
    private var keyword = ""

    companion object
    {
        // Intent extra key that callers use to pass the search keyword.
        const val ARGUMENT_KEYWORD = "ARGUMENT_KEYWORD"
    }

    override fun getLayoutId(): Int
    {
        return R.layout.activity_search_busline_more
    }

    override fun statusBarView(): View
    {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initDataObserver()
    {
        mViewModel.busLines.observe(this)
        {
            busLineAdapter.setList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?)
    {
        keyword = intent.getStringExtra(ARGUMENT_KEYWORD) ?: ""

        mDataBinding.toolbar.tvTitle.text = "线路"

        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }

        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        mDataBinding.recyclerView.layoutManager = linearLayoutManager

        busLineAdapter = SearchBusLineAdapter()

        mDataBinding.recyclerView.adapter = busLineAdapter

        initListener()
    }

    private fun initListener() {
        busLineAdapter.setOnBusLineSelectListener(object : SearchBusLineAdapter.OnBusLineSelectListener {
            override fun onBusLineSelect(item: BusLineBean) {
                // With ads on, insertion and navigation run only from completeAction, so a video
                // that never completes opens nothing.
                if (ProjectConfig.config.isShowAdIcon) {// 显示广告
                    startRewardVideoAD(completeAction = {
                        mViewModel.insert(item) {
                            val intent = Intent(requireContext(), RealtimeBusLineActivity::class.java)
                            intent.putExtra("ARGUMENT_BUS_LINE", item)
                            startActivity(intent)
                        }
                    })
                } else {// 不显示广告
                    mViewModel.insert(item) {
                        val intent = Intent(requireContext(), RealtimeBusLineActivity::class.java)
                        intent.putExtra("ARGUMENT_BUS_LINE", item)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    override fun loadData() {
        val cityJson: String = CityCache.getCityJson()
        // Parses the cached city JSON only when it is present; an empty cache gives a null cityId.
        val cityId: String? = if (cityJson.isNotEmpty()) Gson().fromJson(cityJson, CityBean::class.java).cityid else null
        // Falls back to city id 73 when no city is cached; for example, a cached cityid of "12" is
        // requested as 12. A non-numeric cityid makes toInt throw NumberFormatException.
        mViewModel.getBusLines(cityId?.toInt() ?: 73, keyword)
    }
}
