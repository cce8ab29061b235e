/*
 * Shows history rows as a RecyclerView list that mixes bus-line entries with ad entries. addData
 * swaps in the whole list, getItemViewType chooses the holder per entry, and onBindViewHolder
 * fills the bus rows. Taps on a row's realtime area are turned into a BusLineBean by the companion
 * helper and passed to the listener. Long presses hand the stored row to the listener unchanged.
 * The listener comes from setCallback, and until it is set, both kinds of taps do nothing.
 */
package com.tellenix.mobiletravel.ui.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bushkfy.quicksearch.R
import com.jallenia.base.config.ProjectConfig
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import unnamed.AdBean
import unnamed.gone
import unnamed.visible

class HistoryAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 数据
     */
    private val items = ArrayList<Any>()

    /**
     * Holds a single listener, and stays null until setCallback is called. Every call through it
     * uses a safe call, so taps made before then are dropped.
     */
    private var callback: OnBusLineActionListener? = null

    private inner class BusLineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! on each lookup means the inflated layout must contain every one of these ids. A
         * missing id throws as soon as the holder is built.
         */
        val containerLayout: com.allen.library.shape.ShapeLinearLayout =
            itemView.findViewById(R.id.layout_container)!!
        val lineNameText: TextView = itemView.findViewById(R.id.tv_line_name)!!
        val startStationText: TextView = itemView.findViewById(R.id.tv_station_start_name)!!
        val endStationText: TextView = itemView.findViewById(R.id.tv_station_end_name)!!
        val realtimeLayout: com.allen.library.shape.ShapeLinearLayout =
            itemView.findViewById(R.id.layout_bus_realtime)!!
        val playImage: ImageView = itemView.findViewById(R.id.image_play)!!
    }

    private inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adContainer: FrameLayout = itemView.findViewById(R.id.viewAd)!!

    }

    /**
     * Replaces the contents rather than appending, so passing an empty list clears the screen.
     * notifyDataSetChanged redraws every row, because no item-level change is computed.
     */
    fun addData(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Only AdBean entries get the ad layout; every other entry is bound as a bus line and cast
        // to ThirdBusLineBean, so any other type in the list throws ClassCastException.
        return if (items[position] is AdBean) ITEM_VIEW_TYPE_AD else ITEM_VIEW_TYPE_BUS
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is AdViewHolder -> {
                // Ad rows are always hidden when bound, so an AdBean takes a position but shows no
                // content.
                holder.adContainer.gone()
            }

            is BusLineViewHolder -> {
                (item as ThirdBusLineBean).let { bean ->
                    holder.lineNameText.text = bean.busStaname
                    holder.startStationText.text = bean.busStastan
                    holder.endStationText.text = bean.busEndstan
                    // Both branches set the icon, because holders are recycled. Setting only one
                    // state would let a row keep the visibility left by the previous entry it
                    // showed.
                    if (ProjectConfig.config.isShowAdIcon){
                        holder.playImage.visible()
                    }else{
                        holder.playImage.gone()
                    }
                    // Listeners are set again on every bind, so a recycled holder's lambda
                    // captures the bean now shown instead of an old one. Inside let, this is the
                    // adapter, which the companion helper needs in order to reach callback.
                    holder.realtimeLayout.setOnClickListener {
                        notifyBusLineClicked(bean, this, it)
                    }

                    holder.containerLayout.setOnLongClickListener(object : View.OnLongClickListener {
                        // Returning true tells the view that the long press was handled.
                        override fun onLongClick(view: View?): Boolean {
                            callback?.onBusLineLongClick(bean)
                            return true
                        }

                    })
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only view types 1 and 2 are ever produced, and any other value falls back to the
        // bus-line layout.
        return when (viewType) {
            ITEM_VIEW_TYPE_BUS -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
                BusLineViewHolder(view)
            }

            ITEM_VIEW_TYPE_AD -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_main_ad, parent, false)
                AdViewHolder(view)

            }

            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
                BusLineViewHolder(view)
            }
        }
    }

    /**
     * notifyBusLineClicked sits in the companion, so it has no implicit adapter. It takes the
     * adapter as a parameter to reach its private callback.
     */
    companion object {
        /**
         * 通用的公共汽车路点击事件
         */
        private fun notifyBusLineClicked(
            bean: ThirdBusLineBean,
            adapter: HistoryAdapter,
            view: android.view.View
        ) {
            // Converts the history row into the BusLineBean the click callback expects. The stored
            // start and end station fields map to bus_stastan and bus_endstan.
            val busLine = BusLineBean(
                bus_linestrid = bean.busLinestrid,
                bus_linenum = bean.busLinenum,
                bus_staname = bean.busStaname,
                bus_stastan = bean.busStastan,
                bus_endstan = bean.busEndstan
            )
            // When no callback has been set, the converted bean is built and then discarded.
            adapter.callback?.onBusLineClick(busLine)
        }

        /**
         * The two values only need to differ so that getItemViewType and onCreateViewHolder agree.
         */
        private const val ITEM_VIEW_TYPE_BUS = 1

        private const val ITEM_VIEW_TYPE_AD = 2
    }

    /**
     * 设置callback对象
     * @param callback 共公汽车线回调接口
     */
    fun setCallback(callback: OnBusLineActionListener) {
        // Overwrites any earlier listener, because the adapter keeps only one.
        this.callback = callback
    }

    /**
     * 公共汽车行情事件接口
     */
    interface OnBusLineActionListener {
        /**
         * 点击了某一路公共汽车
         */
        fun onBusLineClick(busLine: BusLineBean)

        /**
         * 长按某一路公共车
         */
        fun onBusLineLongClick(busLine: ThirdBusLineBean)
    }
}
