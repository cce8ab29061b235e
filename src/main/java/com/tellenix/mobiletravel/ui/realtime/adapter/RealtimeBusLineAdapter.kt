/*
 * Renders a list of RealtimeDisplayItem rows in a RecyclerView, in one of three layouts: a
 * station, a plain road segment, or a coming bus with its distance. addData swaps in the whole
 * list. getItemViewType picks the layout from the item's flags, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it according to the holder's class.
 */
package com.tellenix.mobiletravel.ui.realtime.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bushkfy.quicksearch.R
import com.tellenix.mobiletravel.view.SVerticalTextView
import unnamed.BusTextFormatter
import unnamed.toColor
import unnamed.RealtimeDisplayItem
import unnamed.gone
import unnamed.invisible
import unnamed.visible

class RealtimeBusLineAdapter(
    val activity: FragmentActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list, and only addData changes it.
     */
    private val items: MutableList<RealtimeDisplayItem> = mutableListOf()


    override fun getItemCount(): Int = items.size

    /**
     * A station row wins over the bus flags; a row that is both hasBus and isBus renders as a
     * road row, not as coming.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Flags are compared with == true, so null counts as false; for example, isStation null,
        // hasBus null and isBus true gives VIEW_TYPE_COMING.
        return when {
            item.isStation == true -> VIEW_TYPE_STATION
            item.hasBus == true -> VIEW_TYPE_CENTER_ROAD
            item.isBus == true -> VIEW_TYPE_COMING
            else -> VIEW_TYPE_CENTER_ROAD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_STATION -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_realtime_bus_station, parent, false)
                StationViewHolder(view)
            }
            VIEW_TYPE_CENTER_ROAD -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_realtime_bus_center_road, parent, false)
                CenterRoadViewHolder(view)
            }
            VIEW_TYPE_COMING -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_realtime_bus_coming, parent, false)
                ComingViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_realtime_bus_center_road, parent, false)
                CenterRoadViewHolder(view)
            }
        }
    }

    /**
     * Replaces the items instead of appending to them; an empty list empties the adapter, and
     * notifyDataSetChanged rebinds every visible row.
     */
    fun addData(list: List<RealtimeDisplayItem>) {
        items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is StationViewHolder -> {
                holder.stationNameView.setVerticalText(item.stationName, true)
                // Both branches set the color, the text and the icon, because recycled holders
                // would otherwise keep the state of a previous station.
                if (item.isArrived == true){
                    holder.stationNameView.setTextColor("#2623E5".toColor())
                    holder.distanceView.text = "到站"
                    holder.busIcon.visible()
                }else{
                    holder.stationNameView.setTextColor("#333333".toColor())
                    holder.distanceView.text = ""
                    // invisible keeps the icon's space, so arrived and not-arrived rows keep the
                    // same layout.
                    holder.busIcon.invisible()
                }

                if (item.isCurrent == true){
                    holder.curStationIcon.visible()
                }else{
                    // gone removes the marker's space on every station row except the current one.
                    holder.curStationIcon.gone()
                }

            }
            is CenterRoadViewHolder -> {
            }
            is ComingViewHolder -> {
                // A null distance is formatted as 0.
                val distance = (item.distance ?: 0)
                holder.distanceView.text = BusTextFormatter.formatDistance(distance)
            }
        }
    }

    private inner class StationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These layouts must contain every id looked up here; otherwise !! throws when the holder
         * is created.
         */
        val distanceView: TextView = itemView.findViewById(R.id.tv_distance)!!
        val busIcon: ImageView = itemView.findViewById(R.id.img_bus)!!
        val curStationIcon: ImageView = itemView.findViewById(R.id.img_cur_station)!!
        val stationNameView: SVerticalTextView = itemView.findViewById(R.id.tv_station_name)!!
    }

    private inner class CenterRoadViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private inner class ComingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val distanceView: TextView = itemView.findViewById(R.id.tv_distance)!!
    }

    companion object {
        /**
         * Distinct values let RecyclerView keep separate recycle pools for the three layouts.
         */
        private const val VIEW_TYPE_STATION = 1
        private const val VIEW_TYPE_CENTER_ROAD = 2
        private const val VIEW_TYPE_COMING = 3
    }
}
