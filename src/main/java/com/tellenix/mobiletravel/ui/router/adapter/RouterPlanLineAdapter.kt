/*
 * Renders each bus step of a route as a chip. The step's line names are formatted and joined into
 * one label. The chip's background and text colours depend on whether that label contains the
 * subway marker. An arrow follows every chip but the last, so the chips of one plan read as a
 * chain. RouterPlanResultAdapter fills this adapter with steps that carry at least one bus line.
 */
package com.tellenix.mobiletravel.ui.router.adapter

import com.amap.api.services.route.BusStep
import com.bushkfy.quicksearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemRouterPlanLineBinding
import unnamed.BusTextFormatter
import unnamed.gone
import unnamed.toColor
import unnamed.visible

class RouterPlanLineAdapter
    : BaseQuickAdapter<BusStep, BaseDataBindingHolder<ItemRouterPlanLineBinding>>(R.layout.item_router_plan_line) {

    override fun convert(holder: BaseDataBindingHolder<ItemRouterPlanLineBinding>, item: BusStep) {
        holder.dataBinding?.let { dataBinding ->
            val titleBuffer = StringBuilder()
            // Several alternative lines for one step become one title, for example lines A, B and
            // C give "A/B/C"; null entries add no name.
            if (item.busLines.size > 1) {
                for (index in 0 until item.busLines.size) {
                    item.busLines[index]?.let { busLine ->
                        titleBuffer.append(BusTextFormatter.formatName(busLine.busLineName))
                        // The separator is added after every entry except the one at the last
                        // index, so the title neither starts nor ends with a slash.
                        if (item.busLines.size - 1 != index) {
                            titleBuffer.append("/")
                        }
                    }
                }
            } else {
                // The single-line case reads index 0 directly, so busLines must not be empty here;
                // the caller filters out steps without lines.
                titleBuffer.append(BusTextFormatter.formatName(item.busLines[0].busLineName))
            }
            dataBinding.tvLineName.text = titleBuffer.toString()
            // Subway lines get a filled style, other lines an outlined one
            if (titleBuffer.toString().contains("地铁")) {
                dataBinding.layoutBg.shapeBuilder
                    ?.setSolidColor("#4C44C4".toColor())
                    ?.setStrokeColor("#4C44C4".toColor())
                    ?.setRippleColor("#00000000".toColor())
                    ?.setStrokeWidth(0)
                    ?.applyTo(dataBinding.layoutBg)
                dataBinding.tvLineName.setTextColor("#FFFFFF".toColor())
            } else {
                dataBinding.layoutBg.shapeBuilder
                    ?.setSolidColor("#FFFFFF".toColor())
                    ?.setStrokeColor("#FFFFFF".toColor())
                    ?.setRippleColor("#2623E5".toColor())
                    ?.setStrokeWidth(1)
                    ?.applyTo(dataBinding.layoutBg)
                dataBinding.tvLineName.setTextColor("#2623E5".toColor())
            }
            // getItemPosition looks the step up in the current data list, so only the final chip
            // hides its arrow and the chain has no trailing pointer.
            if (itemCount - 1 == getItemPosition(item)) {
                dataBinding.imgArrow.gone()
            } else {
                dataBinding.imgArrow.visible()
            }
        }
    }
}
