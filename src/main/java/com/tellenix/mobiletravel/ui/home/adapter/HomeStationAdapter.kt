/*
 * Lists nearby stations, each row showing a name, a distance, a two-column grid of its bus lines,
 * a feed ad slot and an expand/collapse toggle. addData replaces the whole list and redraws it.
 * The expanded state and whether the ad has shown live on each HomeStationBean, so they survive
 * rebinding and recycling. Taps on a line in the nested HomeStationBusLineAdapter reach the
 * listener from setOnBusLineClickListener, along with the station name passed through
 * BusTextFormatter.formatName. Binding a row whose ad has not shown casts the activity to
 * AdBaseActivity.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.busline.BusLineItem
import com.bushkfy.quicksearch.R
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.base.AdBaseActivity
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import unnamed.BusTextFormatter
import unnamed.gone
import unnamed.visible

class HomeStationAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnBusLineClickListener {
        fun onBusLineClick(busLine: BusLineItem, stationName: String)
    }

    /**
     * Backing list, changed only by addData.
     */
    private val stations = ArrayList<HomeStationBean>()
    private var callback: OnBusLineClickListener? = null

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder; a missing id in item_home_station fails here at
         * creation time.
         */
        val nameText: TextView = itemView.findViewById(R.id.station_name)!!
        val distanceText: TextView = itemView.findViewById(R.id.station_distance)!!
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)!!
        val moreLayout: LinearLayout = itemView.findViewById(R.id.layout_more)!!
        val moreText: TextView = itemView.findViewById(R.id.tv_more)!!
        val adContainer: FrameLayout = itemView.findViewById(R.id.viewAd)!!
    }

    /**
     * Clears the current stations first, so each call replaces rather than appends; an empty list
     * empties the view.
     */
    fun addData(newList: List<HomeStationBean>) {
        stations.clear()
        stations.addAll(newList)
        notifyDataSetChanged()
    }

    fun setOnBusLineClickListener(callback: OnBusLineClickListener) {
        this.callback = callback
    }

    override fun getItemCount(): Int {
        return stations.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_station, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ContentViewHolder) {
            return
        }
        val item = stations[position]
        // A null name becomes empty, and that empty text is also what gets formatted and passed to
        // the click listener.
        val stationName = item.stationName ?: ""
        holder.nameText.text = stationName
        holder.distanceText.text = item.distance

        // Null lines are treated as no lines, which hides the toggle and leaves the grid empty.
        val allLines = item.busLineItems ?: ArrayList()

        // 是否需要显示展开收起
        val showMoreButton = allLines.size > 3
        if (showMoreButton) {
            holder.moreLayout.visible()
        } else {
            holder.moreLayout.gone()
        }

        // A null flag counts as collapsed, so stations start collapsed.
        val isExpanded = item.isExpanded == true
        holder.moreText.text = if (isExpanded) "收起" else "打开"

        // With more than three lines, collapsed shows the first three (5 lines collapsed gives 3,
        // expanded gives 5); with three or fewer, all are shown and the toggle is hidden.
        val displayLines = ArrayList<BusLineItem>()
        if (showMoreButton) {
            if (isExpanded) {
                displayLines.addAll(allLines)
            } else {
                displayLines.addAll(allLines.subList(0, 3))
            }
        } else {
            displayLines.addAll(allLines)
        }

        // Requests a feed ad into this row's container until its onAdShow fires; after that the
        // flag stops requests on rebinding. An ad that has not shown is requested again on every
        // bind.
        if (!item.adShown) {
            (activity as AdBaseActivity<*, *>).adStartFeed(
                holder.adContainer,
                object : FeedAdListener {
                    override fun onAdShow() {
                        super.onAdShow()
                        item.adShown = true
                    }
                })
        }


        // 设置 RecyclerView
        holder.recyclerView.apply {
            // A new layout manager and adapter are made on each bind, so the nested grid always
            // holds this position's displayLines.
            this.layoutManager = GridLayoutManager(holder.itemView.context, 2)

            adapter = HomeStationBusLineAdapter().apply {
                setList(displayLines)
                setOnBusLineItemClickListener(object : HomeStationBusLineAdapter.OnBusLineItemClickListener {
                    override fun onItemClick(item: BusLineItem) {
                        // The qualified this reaches the outer adapter's listener from inside the
                        // inner adapter's apply block.
                        this@HomeStationAdapter.callback?.onBusLineClick(
                            item,
                            BusTextFormatter.formatName(stationName)
                        )
                    }
                })
            }
        }

        // 展开收起按钮
        holder.moreLayout.setOnClickListener {
            // Flips the state captured at bind time and redraws all rows; the next bind reads the
            // new flag to pick the label and the lines.
            item.isExpanded = !isExpanded
            notifyDataSetChanged()
        }
    }
}
