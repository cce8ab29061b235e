/*
 * Shows bus line search results, each with its name, its origin and end stations, and a play icon
 * governed by ProjectConfig.config.isShowAdIcon. Taps on the realtime area pass the BusLineBean to
 * the listener from setOnBusLineSelectListener.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.bushkfy.quicksearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.config.ProjectConfig
import com.tellenix.mobiletravel.databinding.ItemSearchBusLineBinding
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import unnamed.gone
import unnamed.visible

class SearchBusLineAdapter :
    BaseQuickAdapter<BusLineBean, BaseDataBindingHolder<ItemSearchBusLineBinding>>(R.layout.item_search_bus_line) {
    interface OnBusLineSelectListener {
        fun onBusLineSelect(item: BusLineBean)
    }

    private var callback: OnBusLineSelectListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemSearchBusLineBinding>,
        item: BusLineBean
    ) {
        val dataBind = holder.dataBinding ?: return
        dataBind.lineNameText.text = item.bus_staname

        // Null ends become empty strings, so the check below works and the text never shows the
        // word null.
        val origin = item.bus_stastan ?: ""
        val end = item.bus_endstan ?: ""

        // The station row is hidden only when both ends are missing; with one missing, the dash
        // stays, so origin A and no end shows "A-".
        if (origin.isEmpty() && end.isEmpty()) {
            dataBind.layoutStation.gone()
        } else {
            dataBind.layoutStation.visible()
            dataBind.originEndText.text = "$origin-$end"
        }


        if (ProjectConfig.config.isShowAdIcon){
            dataBind.imagePlay.visible()
        }else{
            dataBind.imagePlay.gone()
        }

        // The listener is read at tap time, so one set after binding still receives taps; with
        // none set, taps are ignored.
        dataBind.busRealtimeLayout.setOnClickListener {
            callback?.onBusLineSelect(item)
        }
    }

    fun setOnBusLineSelectListener(callback: OnBusLineSelectListener) {
        this.callback = callback
    }
}
