/*
 * Binds one candidate bus route per row. The row shows its total duration and walking distance as
 * formatted text, and its bus steps as wrapping chips through a nested RouterPlanLineAdapter.
 * Below the chips it shows the station where the first bus is boarded, when there is one. The
 * activity passed in only serves as context for the nested Flexbox layout manager.
 */
package com.tellenix.mobiletravel.ui.router.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.amap.api.services.route.BusPath
import com.bushkfy.quicksearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tellenix.mobiletravel.databinding.ItemRouterPlanResultBinding
import unnamed.BusTextFormatter
import unnamed.gone
import unnamed.visible

class RouterPlanResultAdapter(val activity: FragmentActivity)
    : BaseQuickAdapter<BusPath, BaseDataBindingHolder<ItemRouterPlanResultBinding>>(R.layout.item_router_plan_result) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemRouterPlanResultBinding>, item: BusPath) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.durationText.text = BusTextFormatter.formatDuration(item.duration)
            dataBinding.distanceText.text = BusTextFormatter.formatDistance(item.walkDistance)

            // Each bind builds a fresh inner adapter and layout manager, so a recycled row never
            // keeps the chips of the route it showed before.
            val adapter = RouterPlanLineAdapter()
            val layoutManager = FlexboxLayoutManager(activity)
            // Wrapping with start alignment lets a path with many steps flow onto further lines
            // from the left instead of overflowing a single row.
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START
            dataBinding.lineRecycler.layoutManager = layoutManager
            dataBinding.lineRecycler.adapter = adapter
            val busStepList = item.steps

            // Steps without bus lines are dropped, which keeps the nested adapter from ever
            // indexing into an empty busLines list.
            val stepsWithBusLines = busStepList.filter {
                it.busLines.isNotEmpty()
            }
            adapter.setList(stepsWithBusLines)
            if (stepsWithBusLines.isNotEmpty()) {
                val step = stepsWithBusLines[0]
                if (step.busLines.isNotEmpty()) {
                    dataBinding.tvLineInfo.visible()
                    val busLineItem = step.busLines[0]
                    // The first bus line of the first remaining step supplies the boarding
                    // station's name, followed by a fixed suffix.
                    dataBinding.tvLineInfo.text = busLineItem.departureBusStation.busStationName + "上车"
                } else {
                    dataBinding.tvLineInfo.gone()
                }
            } else {
                dataBinding.tvLineInfo.gone()
            }
        }
    }
}
