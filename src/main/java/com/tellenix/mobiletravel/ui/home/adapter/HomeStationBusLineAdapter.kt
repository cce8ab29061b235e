/*
 * Binds one bus line per cell of the grid nested in each home station row: the formatted line
 * name, the origin and terminal stations, and a play icon shown only when
 * ProjectConfig.config.isShowAdIcon is set. Taps on the realtime area go to the one listener set
 * through setOnBusLineItemClickListener; with none set, they do nothing.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.amap.api.services.busline.BusLineItem
import com.bushkfy.quicksearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.config.ProjectConfig
import com.tellenix.mobiletravel.databinding.ItemHomeStationBuslineBinding
import unnamed.BusTextFormatter
import unnamed.gone
import unnamed.visible

class HomeStationBusLineAdapter :
    BaseQuickAdapter<BusLineItem, BaseDataBindingHolder<ItemHomeStationBuslineBinding>>(R.layout.item_home_station_busline) {
    interface OnBusLineItemClickListener {
        fun onItemClick(item: BusLineItem)
    }

    private var callback: OnBusLineItemClickListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeStationBuslineBinding>,
        item: BusLineItem
    ) {
        val dataBind = holder.dataBinding ?: return
        dataBind.tvLineName.text = BusTextFormatter.formatName(item.busLineName)
        // A null station shows as the text null, since the string template does not check for it.
        dataBind.tvOriginEnd.text = "${item.originatingStation}-${item.terminalStation}"

        if (ProjectConfig.config.isShowAdIcon){
            dataBind.imagePlay.visible()
        }else{
            dataBind.imagePlay.gone()
        }

        // The listener is read at tap time, so one set after binding still receives taps.
        dataBind.layoutBusRealtime.setOnClickListener {
            callback?.onItemClick(item)
        }
    }

    fun setOnBusLineItemClickListener(callback: OnBusLineItemClickListener) {
        this.callback = callback
    }
}
