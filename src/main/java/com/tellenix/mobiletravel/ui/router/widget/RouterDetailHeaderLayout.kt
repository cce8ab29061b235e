/*
 * A header over a pager of bus route plans, with one indicator dot per plan and a number label.
 * setBusPaths loads the plans into the pager adapter, rebuilds the dots and moves the pager to the
 * chosen plan. The page-change callback then recolours the dots and passes the position on to the
 * listener registered through setListener. setMapNumber updates the label text. The view must be
 * created with a BusinessBaseActivity as its context, because init casts the context to that type.
 */
package com.tellenix.mobiletravel.ui.router.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.allen.library.shape.ShapeLinearLayout
import com.amap.api.services.route.BusPath
import com.bushkfy.quicksearch.R
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.ui.router.adapter.RouterDetailPagerAdapter
import unnamed.toColor

//地图
class RouterDetailHeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    //线路
    private lateinit var mPagerAdapter: RouterDetailPagerAdapter
    //点
    private var dotLayout: LinearLayout? = null
    //当前选中
    private var selectedIndex = 0
    //viewPager2
    private var viewPager: ViewPager2? = null
    private var numberText: TextView? = null
    //地图单号
    private var mapNumber: String = ""
    //监听
    private var listener: PageListener? = null

    /**
     * The adapter is created inside the pager's apply block, so mPagerAdapter is only initialised
     * when R.id.vp2 is found. If it is not found, setBusPaths throws on the lateinit access.
     */
    init {
        inflate(context, R.layout.layout_router_detail_header, this)
        dotLayout = findViewById<LinearLayout>(R.id.layout_dot)
        viewPager = findViewById<ViewPager2>(R.id.vp2)
        viewPager?.apply {
            mPagerAdapter = RouterDetailPagerAdapter(context as BusinessBaseActivity<*, *>)
            adapter = mPagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With no dots, the count is 0 and the loop is skipped, but the listener is
                    // still notified.
                    val layoutChildCount = dotLayout?.childCount ?: 0
                    for (index in 0 until layoutChildCount) {
                        // Every child must be a ShapeLinearLayout (as item_dot inflates), or this
                        // cast throws.
                        val dotItem = dotLayout?.getChildAt(index) as ShapeLinearLayout
                        if (index == position) {
                            // The selected dot gets a gradient between two colours, while the
                            // others use the same colour at both ends, which gives a flat fill.
                            dotItem.shapeBuilder?.
                            setGradientStartColor("#FF7AB3F4".toColor())?.
                            setGradientEndColor("#FF276CFC".toColor())?.applyTo(dotItem)
                        } else {
                            dotItem.shapeBuilder?.
                            setGradientStartColor("#FFD8D8D8".toColor())?.
                            setGradientEndColor("#FFD8D8D8".toColor())?.applyTo(dotItem)
                        }
                    }
                    // A null listener is skipped silently, so pages can change before setListener
                    // is called.
                    listener?.onPageSelected(position)
                }
            })
        }

        // The label shows whatever mapNumber holds at construction, and setMapNumber replaces it
        // later.
        numberText = findViewById<TextView>(com.jallenia.ad.R.id.tv_number)
        numberText?.apply {
            text = mapNumber
        }
    }

    fun setBusPaths(busPathList: List<BusPath>, index: Int) {
        selectedIndex = index
        mPagerAdapter.setList(busPathList)
        // Dots are rebuilt and added before setCurrentItem, so the page callback finds one dot per
        // plan. For example, 3 paths with index 1 give three dots, and dot 1 gets the selected
        // colours.
        dotLayout?.removeAllViews()
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //init dot
        for (i in busPathList.indices) {
            // attachToRoot is false, so the dot is added explicitly on the next line.
            val view = inflater.inflate(R.layout.item_dot, dotLayout, false)
            dotLayout?.addView(view)
        }
        viewPager?.apply {
            setCurrentItem(index)
        }
    }

    /**
     * Only one listener is held, and a new call replaces the previous one.
     */
    fun setListener(callback: PageListener) {
        this.listener = callback
    }

    fun setMapNumber(mapNumber: String) {
        this.mapNumber = mapNumber
        numberText?.apply {
            text = mapNumber
        }
    }

    interface PageListener {
        fun onPageSelected(pos: Int)
    }
}
