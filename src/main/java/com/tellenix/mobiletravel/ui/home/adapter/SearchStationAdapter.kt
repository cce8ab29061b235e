/*
 * Binds each station search result into a row that shows its name, up to three of its bus lines in
 * a nested horizontal list, and its distance from the user's last known location. Tapping the row
 * or any bus-line chip calls onStationClick. Tapping the go area calls onStationDetailClick. Both
 * calls go through the single listener set by setOnStationClickListener, and until that is called,
 * taps do nothing.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.bushkfy.quicksearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemSearchStationBinding
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import unnamed.DistanceFormatter
import unnamed.LocationSession
import unnamed.gone
import unnamed.visible

class SearchStationAdapter(
    val activity: FragmentActivity
) : BaseQuickAdapter<HomeStationBean, BaseDataBindingHolder<ItemSearchStationBinding>>(R.layout.item_search_station) {

    /**
     * Callback contract for the hosting screen; each method receives the bean of the row that was
     * tapped.
     */
    interface StationClickListener {
        fun onStationClick(station: HomeStationBean)
        fun onStationDetailClick(station: HomeStationBean)
    }

    /**
     * Only one listener is held, and calling the setter again replaces it.
     */
    private var listener: StationClickListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemSearchStationBinding>, item: HomeStationBean) {
        holder.dataBinding?.let { binding ->
            binding.lineNameText.text = item.stationName

            // A null bus-line list is treated as empty, so the nested list simply shows no chips.
            val busLines = item.busLineItems ?: arrayListOf()

            // A fresh nested adapter and layout manager are made on every bind, so a recycled row
            // never keeps the lines of the station it showed before.
            val busLineAdapter = SearchStationBusLineAdapter()
            binding.stationRecycler.apply {
                layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                adapter = busLineAdapter
            }

            // show at most three bus lines per station
            if (busLines.size > 3) busLineAdapter.setList(busLines.subList(0, 3))
            else busLineAdapter.setList(busLines)

            // A tap on a bus-line chip acts like a tap on the whole row; which line was tapped is
            // not passed on.
            busLineAdapter.setOnItemClickListener { _, _, _ -> handleStationClick(item) }
            binding.rootLayout.setOnClickListener { handleStationClick(item) }

            val lastLatLng = LocationSession.instance.getLatLng()
            // With no known location of the user or the station the distance view is hidden
            // rather than showing a stale or zero value.
            if (lastLatLng == null || item.latLonPoint == null) binding.tvDistance.gone()
            else {
                binding.tvDistance.visible()
                // The station point is turned into a map LatLng so both ends have the same type
                // for the formatter.
                binding.tvDistance.text = DistanceFormatter.formatDistance(
                    lastLatLng,
                    LatLng(item.latLonPoint?.latitude ?: 0.0, item.latLonPoint?.longitude ?: 0.0)
                )
            }

            binding.goLayout.setOnClickListener { handleStationDetailClick(item) }
        }
    }

    /**
     * Does nothing while no listener has been set.
     */
    private fun handleStationClick(station: HomeStationBean) {
        listener?.onStationClick(station)
    }

    private fun handleStationDetailClick(station: HomeStationBean) {
        listener?.onStationDetailClick(station)
    }

    fun setOnStationClickListener(listener: StationClickListener) {
        this.listener = listener
    }
}
