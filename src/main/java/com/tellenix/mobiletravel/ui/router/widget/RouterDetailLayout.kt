/*
 * A vertical RecyclerView that lists the steps of a bus plan through RouterPlanDetailAdapter. The
 * adapter is created in init, and setBusStepData passes step lists to it. As with the header, the
 * context must be a BusinessBaseActivity.
 */
package com.tellenix.mobiletravel.ui.router.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bushkfy.quicksearch.R
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.repository.bean.SchemeBusStep
import com.tellenix.mobiletravel.ui.router.adapter.RouterPlanDetailAdapter

/**
 * 线路详情
 */
class RouterDetailLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The list is exposed for outside use, but only this class can replace it.
     */
    var recyclerView: RecyclerView? = null
        private set
    private lateinit var mListAdapter: RouterPlanDetailAdapter

    init {
        inflate(context, R.layout.layout_router_detail, this)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // The layout manager and adapter are set only if the RecyclerView exists. Otherwise
        // mListAdapter stays uninitialised and setBusStepData throws.
        recyclerView?.let { view ->
            view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mListAdapter = RouterPlanDetailAdapter(context as BusinessBaseActivity<*, *>)
            view.adapter = mListAdapter
        }
    }

    fun setBusStepData(busStepList: ArrayList<SchemeBusStep>) {
        // The list is handed to the adapter's addData as is.
        mListAdapter.addData(busStepList)
    }
}
