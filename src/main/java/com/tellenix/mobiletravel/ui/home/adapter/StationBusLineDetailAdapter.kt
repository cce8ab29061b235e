/*
 * Lists the bus lines that serve a station. Each row shows the formatted line name, a direction
 * label derived from the same name, and a play icon shown or hidden by the isShowAdIcon config
 * flag. Taps on a row's detail layout go to the one BusLineClickListener set with
 * setOnBusLineClickListener.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.amap.api.services.busline.BusLineItem
import com.bushkfy.quicksearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.config.ProjectConfig
import com.tellenix.mobiletravel.databinding.ItemStationBuslineDetailBinding
import unnamed.BusTextFormatter
import unnamed.gone
import unnamed.visible

class StationBusLineDetailAdapter :
    BaseQuickAdapter<BusLineItem, BaseDataBindingHolder<ItemStationBuslineDetailBinding>>(R.layout.item_station_busline_detail) {

    interface BusLineClickListener {
        fun onBusLineClick(busLine: BusLineItem)
    }

    private var listener: BusLineClickListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemStationBuslineDetailBinding>, item: BusLineItem) {
        holder.dataBinding?.let { binding ->
            binding.lineNameText.text = BusTextFormatter.formatName(item.busLineName)
            // Name and direction both come from busLineName alone; the formatted direction is
            // wrapped in fixed text on each side.
            binding.directionText.text = "方向 " + BusTextFormatter.formatDirection(item.busLineName) + "方向"

            // The config is read on every bind, so a changed flag shows up on rows as they are
            // rebound.
            if (ProjectConfig.getConfig().isShowAdIcon) binding.imagePlay.visible()
            else binding.imagePlay.gone()

            binding.lineDetailLayout.setOnClickListener { handleBusLineClick(item) }
        }
    }

    private fun handleBusLineClick(busLine: BusLineItem) {
        listener?.onBusLineClick(busLine)
    }

    fun setOnBusLineClickListener(listener: BusLineClickListener) {
        this.listener = listener
    }
}
