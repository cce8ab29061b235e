/*
 * Renders each bus line of a station as a single text chip, passing the raw line name through
 * BusTextFormatter.formatName. It has no click handling of its own, so the parent adapter attaches
 * one.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import com.amap.api.services.busline.BusLineItem
import com.bushkfy.quicksearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemSearchStationBuslineBinding
import unnamed.BusTextFormatter

class SearchStationBusLineAdapter :
    BaseQuickAdapter<BusLineItem, BaseDataBindingHolder<ItemSearchStationBuslineBinding>>(R.layout.item_search_station_busline) {
    override fun convert(holder: BaseDataBindingHolder<ItemSearchStationBuslineBinding>, item: BusLineItem) {
        holder.dataBinding?.let { binding ->
            binding.busLineText.text = BusTextFormatter.formatName(item.busLineName)
        }
    }
}
