/*
 * Binds each BusPath as one page of the detail header. Each page shows the total duration, the
 * walking distance, a horizontal strip of the path's ride segments and the station where the first
 * ride is boarded.
 */
package com.tellenix.mobiletravel.ui.router.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusStep
import com.bushkfy.quicksearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemRouterDetailPageBinding
import unnamed.BusTextFormatter
import unnamed.gone
import unnamed.visible

/**
 * 公交详情页面：路线滑动布局
 */
class RouterDetailPagerAdapter(val activity: FragmentActivity) :
    BaseQuickAdapter<BusPath, BaseDataBindingHolder<ItemRouterDetailPageBinding>>(
        R.layout.item_router_detail_page
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemRouterDetailPageBinding>, item: BusPath
    ) {
        val binding = holder.dataBinding
        // Nothing is bound when the holder has no data binding.
        if (binding != null) {
            //路程时间
            binding.tvDuration.text =
                "全程" + BusTextFormatter.formatDuration(item.duration)
            //步行距离
            val shortText = BusTextFormatter.formatDistance(item.walkDistance)
            binding.tvDistance.text = shortText
            //下方路线列表
            val lineAdapter = RouterPlanLineAdapter()
            val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.lineRecycler.layoutManager = manager
            binding.lineRecycler.adapter = lineAdapter
            //在步骤实例中获取步行及公交路线数据
            val steps = item.steps

            //公交路线
            val stepList: MutableList<BusStep> = ArrayList()
            // Only steps with at least one bus line are kept, so walk-only steps stay out of the
            // strip.
            for (step in steps) {
                if (step.busLines.isNotEmpty()) {
                    stepList.add(step)
                }
            }
            lineAdapter.setList(stepList)

            // The boarding hint uses the first listed line of the first ride step: its departure
            // station followed by 上车. When there are no rides, the hint is hidden.
            if (stepList.isNotEmpty()) {
                //上车点
                val step = stepList[0]
                if (step.busLines.isNotEmpty()) {
                    binding.tvLineInfo.visible()
                    val busLine = step.busLines[0]
                    binding.tvLineInfo.text = busLine.departureBusStation.busStationName + "上车"
                } else {
                    binding.tvLineInfo.gone()
                }
            } else {
                binding.tvLineInfo.gone()
            }
        }
    }
}
