/*
 * Renders a list of SchemeBusStep rows in a RecyclerView, using five row kinds: start, walk,
 * transfer, ride and destination. addData replaces the whole list. getItemViewType maps each
 * step's flags to a kind, onCreateViewHolder inflates the matching layout and onBindViewHolder
 * fills it. A ride row can expand to list the stations it passes, and its expanded state is kept
 * on the step itself, not on the holder.
 */
package com.tellenix.mobiletravel.ui.router.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.busline.BusStationItem
import com.bushkfy.quicksearch.R
import com.tellenix.mobiletravel.repository.bean.SchemeBusStep
import unnamed.BusTextFormatter

class RouterPlanDetailAdapter(val activity: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter-owned list; addData clears it and copies the given items in, so later changes to the
     * caller's list are not seen.
     */
    private val steps = ArrayList<SchemeBusStep>()

    fun addData(list: List<SchemeBusStep>) {
        steps.clear()
        steps.addAll(list)

        // Full refresh, since the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = steps[position]

        // Flags are checked in this order, and only a true value counts, so null flags fall
        // through. A step with none of these flags set is shown as a ride.
        return when {
            item.isStart == true -> TYPE_START
            item.isWalk == true -> TYPE_WALK
            item.isEnd == true -> TYPE_END
            item.isExchange == true -> TYPE_EXCHANGE
            else -> TYPE_BUS
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        when (viewType) {
            TYPE_START -> {
                //上车点
                holder = StartViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_router_plan_detail_start, parent, false
                    )
                )
            }

            TYPE_END -> {
                //目的地
                holder = EndViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_router_plan_detail_end, parent, false
                    )
                )
            }

            TYPE_WALK -> {
                //步行
                holder = WalkViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_router_plan_detail_walk, parent, false
                    )
                )
            }

            TYPE_EXCHANGE -> {
                //换乘
                holder = ExchangeViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_router_plan_detail_exchange, parent, false)
                )
            }

            else -> {
                //公交
                holder = BusViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_router_plan_detail_bus, parent, false
                    )
                )
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = steps[position]
        // Start and transfer rows show only their static layouts, so nothing is bound for them.
        if (holder is StartViewHolder) {
            //上车点
        } else if (holder is ExchangeViewHolder) {
            //换乘
        } else if (holder is EndViewHolder) {
            //终点
            holder.endView.text = item.destination
        } else if (holder is WalkViewHolder) {
            //步行
            holder.walkView.text = "步行" + BusTextFormatter.formatDistance(item.walk.distance) +
                " （" + BusTextFormatter.formatDuration(item.walk.duration) + "）"
        } else if (holder is BusViewHolder) {
            //公共交通
            val busLine = item.busLines
            if (busLine.isNotEmpty()) {
                holder.startNameView.text = ""
                val sb = StringBuilder()

                // With several alternative lines, the non-null names are joined with slashes, so
                // three lines give A/B/C. Stations, direction, count and duration all come from
                // the first line.
                if (busLine.size > 1) {
                    for (i in busLine.indices) {
                        val lineItem = busLine[i]
                        if (lineItem != null) {
                            sb.append(BusTextFormatter.formatName(lineItem.busLineName))
                            if (busLine.size - 1 != i) {
                                sb.append("/")
                            }
                        }
                    }
                } else {
                    sb.append(BusTextFormatter.formatName(busLine[0].busLineName))
                }

                holder.startNameView.text = busLine[0].departureBusStation.busStationName
                holder.endNameView.text = busLine[0].arrivalBusStation.busStationName
                holder.directionView.text =
                    BusTextFormatter.formatDirection(busLine[0].busLineName) + "方向"
                holder.lineNameView.text = sb.toString()
                // The count shown is passStationNum + 1, so a passStationNum of 5 reads 乘坐6站. The
                // line's duration is converted to a Long before formatting.
                holder.stationsInfoView.text =
                    "乘坐" + (busLine[0].passStationNum + 1) + "站（" + BusTextFormatter.formatDuration(
                        busLine[0].duration.toLong()
                    ) + "）"

               // The container is emptied in both branches because holders are recycled and may
               // still hold another row's stations. An expanded row then adds one view for each
               // passed station of the first line and shows a down arrow.
               if (!item.isExpanded) {
                    holder.containerLayout.removeAllViews()
                    holder.arrowView.setImageResource(R.drawable.icon_router_detail_arrow_right)
                } else {
                   holder.containerLayout.removeAllViews()
                   val stations: MutableList<BusStationItem> = busLine[0].passStations
                    for (station in stations) {
                        val stationView =
                            createStationView(holder.containerLayout, station)
                       holder.containerLayout.addView(stationView)
                    }
                    holder.arrowView.setImageResource(R.drawable.icon_router_detail_arrow_down)
                }

                // A tap flips the flag stored on the step and rebinds only this position, so the
                // state survives scrolling.
                holder.stationsLayout.setOnClickListener { v ->
                    item.isExpanded = !item.isExpanded
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return steps.size
    }

    /**
     * Start and transfer rows need no view references.
     */
    private inner class StartViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private inner class ExchangeViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private inner class EndViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val endView: TextView = itemView.findViewById(R.id.tv_end)!!
    }

    private inner class WalkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val walkView: TextView = itemView.findViewById(R.id.tv_walk)!!
    }

    /**
     * Views of a ride row; containerLayout receives the pass-station views when the row is
     * expanded.
     */
    private inner class BusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val startNameView: TextView = itemView.findViewById(R.id.tv_station_start_name)!!
        val endNameView: TextView = itemView.findViewById(R.id.tv_station_end_name)!!
        val lineNameView: TextView = itemView.findViewById(R.id.tv_line_name)!!
        val directionView: TextView = itemView.findViewById(R.id.tv_line_direction)!!
        val stationsInfoView: TextView = itemView.findViewById(R.id.tv_stations_info)!!
        val arrowView: ImageView = itemView.findViewById(R.id.img_arrow)!!
        val stationsLayout: LinearLayout = itemView.findViewById(R.id.layout_stations)!!
        val containerLayout: LinearLayout = itemView.findViewById(R.id.layout_container)!!
    }

    /**
     * The row is inflated against the container to get its layout params but is not attached; the
     * caller adds it.
     */
    private fun createStationView(parent: ViewGroup, item: BusStationItem): View {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView = inflater.inflate(
            R.layout.item_router_plan_detail_pass_station, parent, false
        )

        val nameView = itemView.findViewById<TextView>(R.id.tv_pass_station_name)!!
        nameView.text = item.busStationName

        return itemView
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
         */
        private const val TYPE_START = 1
        private const val TYPE_END = 2
        private const val TYPE_WALK = 3
        private const val TYPE_EXCHANGE = 4
        private const val TYPE_BUS = 5
    }
}
