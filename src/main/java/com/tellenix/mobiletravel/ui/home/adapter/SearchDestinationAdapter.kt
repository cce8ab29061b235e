/*
 * Lists destination search results from the map SDK, each with its title and, when LocationSession
 * has a current position, the formatted distance from that position to the point. Tapping the go
 * area hands the PoiItemV2 to the listener from setOnDestinationSelectListener; with none set,
 * nothing happens.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.bushkfy.quicksearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemSearchDestinationBinding
import unnamed.DistanceFormatter
import unnamed.LocationSession
import unnamed.gone
import unnamed.visible

class SearchDestinationAdapter :
    BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemSearchDestinationBinding>>(R.layout.item_search_destination) {
    interface OnDestinationSelectListener {
        fun onDestinationSelect(item: PoiItemV2)
    }

    private var callback: OnDestinationSelectListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemSearchDestinationBinding>,
        item: PoiItemV2
    ) {
        val dataBind = holder.dataBinding ?: return

        dataBind.destinationNameText.text = item.title
        // The position is read on each bind, so rows bound before a position is known show no
        // distance until they are bound again.
        val startLoc = LocationSession.getInstance().getLatLng()
        if (startLoc == null) {
            dataBind.tvDistance.gone()
        } else {
            dataBind.tvDistance.visible()
            // The point's latitude and longitude are wrapped in a LatLng so that both ends reach
            // DistanceFormatter in the same type.
            val distance = DistanceFormatter.formatDistance(
                startLoc,
                LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
            )
            dataBind.tvDistance.text = distance
        }

        // The listener is read when the tap happens, not at bind time.
        dataBind.goLayout.setOnClickListener {
            callback?.onDestinationSelect(item)
        }
    }

    fun setOnDestinationSelectListener(callback: OnDestinationSelectListener) {
        this.callback = callback
    }
}
