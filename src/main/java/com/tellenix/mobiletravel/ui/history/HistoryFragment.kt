/*
 * Shows a paged list of saved bus line records, inserts ad placeholder items between them, and
 * opens a realtime screen for a tapped record. Loading starts through queryByBusLine: on first
 * load, pull-to-refresh, pull-up, a matching PageSelectEvent or onResume. The busLineData observer
 * then merges each page into busLines and rebuilds displayItems. A long-press delete removes the
 * record from busLines before asking the view model to delete it, and the deleteResult observer
 * re-lays out the list without a new query. pageIndex is shared state: page 0 makes the observer
 * discard what it had before.
 */
package com.tellenix.mobiletravel.ui.history

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bushkfy.quicksearch.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.tellenix.mobiletravel.databinding.FragmentHistoryBinding
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean
import com.tellenix.mobiletravel.event.PageSelectEvent
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.ui.history.adapter.HistoryAdapter
import com.tellenix.mobiletravel.ui.history.viewmodel.HistoryFragmentViewModel
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdBean
import unnamed.DialogUtil
import unnamed.gone
import unnamed.visible

class HistoryFragment : BaseLazyFragment<HistoryFragmentViewModel, FragmentHistoryBinding>() {

    /**
     * Zero-based page to request next; the observer reads it when a result arrives, not when the
     * request was made.
     */
    private var pageIndex = 0
    /**
     * Also the short-page threshold: a result with fewer than 10 rows turns off further pull-up
     * loading.
     */
    private var pageSize: Int = 10
    private lateinit var historyAdapter: HistoryAdapter
    /**
     * Every record loaded since the last page-0 result, in load order; both observers rebuild the
     * display from it.
     */
    private var busLines: ArrayList<ThirdBusLineBean> = ArrayList()
    /**
     * Ad placeholders kept across rebuilds so that slot n reuses the same object; they are cleared
     * only when a page-0 result arrives.
     */
    private var adBeans: ArrayList<AdBean> = ArrayList()
    /**
     * Ensures the feed ad in flAd is started at most once per fragment instance.
     */
    private var feedAdShown = false
    /**
     * Mixed list of records and AdBean items, cleared and refilled in full on every rebuild.
     */
    private var displayItems: ArrayList<Any> = ArrayList()

    /**
     * Returns the live list itself, so callers see later loads and deletions.
     */
    fun getBusLines() = busLines

    private fun setItemListeners() = mDataBinding?.run {

        historyAdapter.apply {
            setCallback(object : HistoryAdapter.OnBusLineActionListener {
                override fun onBusLineClick(item: BusLineBean) {
                    // With the flag on, navigation happens only inside the callback given to
                    // startRewardVideoAD, so the screen opens only if that callback runs.
                    if (ProjectConfig.config.isShowAdIcon) {
                        startRewardVideoAD {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    RealtimeBusLineActivity::class.java
                                ).apply {
                                    putExtra("ARGUMENT_BUS_LINE", item)
                                })
                        }
                    } else {
                        startActivity(
                            Intent(
                                requireContext(),
                                RealtimeBusLineActivity::class.java
                            ).apply {
                                putExtra("ARGUMENT_BUS_LINE", item)
                            })
                    }

                }

                override fun onBusLineLongClick(item: ThirdBusLineBean) {
                    // On confirm, the record leaves busLines first (remove drops the first equal
                    // element), so the deleteResult rebuild no longer shows it.
                    DialogUtil.showConfirm(requireActivity(), "确认删除这条记录？") {
                        busLines.remove(item)
                        mViewModel.deleteBusLine(item)
                    }
                }
            })
        }
    }

    /**
     * Registers two observers: busLineData merges pages, deleteResult only re-lays out the current
     * records.
     */
    override fun initDataObserver() = mViewModel.run {
        busLineData.observe(this@HistoryFragment) {

            mDataBinding?.run {
                //添加搜索结果到本地列表
                refreshLayout.finishRefresh() //结束刷新动画
                refreshLayout.finishLoadMore() //结束加载更多动画

                //加载首页时先清空本地列表，再追加获取到的数据
                if (pageIndex == 0) {
                    // Ads are cleared together with the records, so a reload from page 0 creates
                    // fresh placeholders.
                    adBeans.clear()
                    busLines.clear()
                }
                busLines.addAll(it)
                //如果本次获取的数据个数小于每页条数，说明已经全部获取完了，无需再执行上拉加载事件
                refreshLayout.setNoMoreData(it.size < pageSize)

                //获取数据变化后，更新适配器数据列表
                displayItems.clear()
                // With exactly one record, the display is that record followed by adBeans[0] when
                // ads are allowed. With no records, the else loop runs zero times and displayItems
                // stays empty.
                if (busLines.isNotEmpty() && busLines.size <= 1) {
                    displayItems.add(busLines[0])
                    if (ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                        if (adBeans.isNotEmpty()) {
                            displayItems.add(adBeans[0])
                        } else {
                            val adBean = AdBean()
                            adBeans.add(adBean)
                            displayItems.add(adBean)
                        }

                    }

                } else {
                    //在第一条及之后每隔三条后插入广告位
                    var count = 0
                    // When the ad flags allow, ad slots go after index 0 and after every index
                    // divisible by 3. For example, with 7 records and ads on, the order is
                    // L0, A0, L1, L2, L3, A1, L4, L5, L6, A2.
                    for (i in 0 until busLines.size) {
                        displayItems.add(busLines[i])
                        if (i == 0) {
                            if (ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                                if (adBeans.isNotEmpty()) {
                                    displayItems.add(adBeans[0])
                                } else {
                                    val adBean = AdBean()
                                    adBeans.add(adBean)
                                    displayItems.add(adBean)
                                }
                                // count is the position of the next ad in adBeans.
                                count++
                            }

                        } else if (i > 0 && i % 3 == 0 && ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                            // Reuses an existing placeholder for this slot or appends one, so
                            // adBeans grows only when a new slot appears. For example, 7 records
                            // give 3 placeholders; growing to 10 records reuses them and adds a
                            // fourth after L9.
                            if (adBeans.size > count) {
                                displayItems.add(adBeans[count])
                            } else {
                                val adBean = AdBean()
                                adBeans.add(adBean)
                                displayItems.add(adBean)
                            }
                            count++
                        }
                    }
                }

                // The whole rebuilt list is passed each time; the visibility check below relies on
                // the adapter's resulting count.
                historyAdapter.addData(displayItems)

                // The empty layout replaces the list only when the adapter reports no items, which
                // happens when there are no records.
                if (historyAdapter.itemCount <= 0) {
                    layoutEmpty.visible()
                    refreshLayout.gone()
                } else {
                    layoutEmpty.gone()
                    refreshLayout.visible()
                }
            }

        }

        // The emitted value is ignored. The rebuild uses busLines as already edited by the
        // long-press handler and leaves pageIndex and adBeans unchanged.
        deleteResult.observe(this@HistoryFragment) {
            //获取数据变化后，更新适配器数据列表
            mDataBinding?.run {
                displayItems.clear()
                if (busLines.isNotEmpty() && busLines.size <= 1) {
                    displayItems.add(busLines[0])
                    if (ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                        if (adBeans.isNotEmpty()) {
                            displayItems.add(adBeans[0])
                        } else {
                            val adBean = AdBean()
                            adBeans.add(adBean)
                            displayItems.add(adBean)
                        }

                    }

                } else {
                    //在第一条及之后每隔三条后插入广告位
                    var count = 0
                    for (i in 0 until busLines.size) {
                        displayItems.add(busLines[i])
                        if (i == 0) {
                            if (ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                                if (adBeans.isNotEmpty()) {
                                    displayItems.add(adBeans[0])
                                } else {
                                    val adBean = AdBean()
                                    adBeans.add(adBean)
                                    displayItems.add(adBean)
                                }
                                count++
                            }
                        } else if (i > 0 && i % 3 == 0 && ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                            if (adBeans.size > count) {
                                displayItems.add(adBeans[count])
                            } else {
                                val adBean = AdBean()
                                adBeans.add(adBean)
                                displayItems.add(adBean)
                            }
                            count++
                        }
                    }
                }

                historyAdapter.addData(displayItems)

                if (historyAdapter.itemCount <= 0) {
                    // The feed ad starts in flAd the first time a delete leaves the list empty.
                    // The cast requires the host activity to be an AdBaseActivity.
                    if(!feedAdShown){
                        feedAdShown = true
                        (requireContext() as AdBaseActivity<*, *>).adStartFeed(flAd)
                    }
                    layoutEmpty.visible()
                    refreshLayout.gone()
                } else {
                    layoutEmpty.gone()
                    refreshLayout.visible()
                }
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding?.run {

            //启用刷新动作及刷新事件
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(true) //启用加载更多动作及加载事件
            //下拉刷新数据事件
            refreshLayout.setOnRefreshListener {
                //刷新数据的时候，把页码归零，重新完整地加载一次数据
                pageIndex = 0
                mViewModel.queryByBusLine(pageIndex, pageSize)
            }

            //向上拉加载数据事件
            refreshLayout.setOnLoadMoreListener {
                // The page number goes up before the query, so the result is appended rather than
                // replacing the list; after two pull-ups, page 2, the third page, is requested.
                pageIndex += 1
                mViewModel.queryByBusLine(pageIndex, pageSize)
            }

            //加载列表数据
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // The adapter must exist before setItemListeners runs, since historyAdapter is
                // lateinit and is read there.
                historyAdapter = HistoryAdapter(requireActivity())
                adapter = historyAdapter
            }

            // Attaches the tap and long-press callbacks to the adapter created above.
            setItemListeners()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_history

    override fun lazyLoadData() {
        // First load uses the current page number, which is 0 on a new fragment.
        mViewModel.queryByBusLine(pageIndex, pageSize)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PageSelectEvent) {
        // Only an event for page 1 triggers a reload; it starts from the first page, like
        // pull-to-refresh.
        if (event.page == 1) {
            pageIndex = 0
            mViewModel.queryByBusLine(pageIndex, pageSize)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads from the first page, which clears the stored records before the result is added.
        pageIndex = 0
        // After three pages, or 30 records, resuming leaves only the first 10 shown and restarts
        // paging from there.
        mViewModel.queryByBusLine(pageIndex, pageSize)
    }
}
