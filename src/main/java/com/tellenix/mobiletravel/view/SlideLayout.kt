package com.tellenix.mobiletravel.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A bottom panel dragged between its full height and a peek of its top. With a bound list, a drag
 * inside the open panel scrolls the list, and pulls the panel down only once the list is at its top.
 */
class SlideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * 160dp of the panel stays visible when it is pushed fully down.
     */
    private val peek = resources.displayMetrics.density * 160
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var recyclerView: RecyclerView? = null
    private var downY = 0f
    private var lastY = 0f

    init {
        orientation = VERTICAL
    }

    fun bindRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    /**
     * This is the largest downward shift. It is 0 when the panel is no taller than the peek.
     */
    private fun maxOffset() = (height - peek).coerceAtLeast(0f)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downY = ev.rawY
            lastY = ev.rawY
        } else if (ev.actionMasked == MotionEvent.ACTION_MOVE && abs(ev.rawY - downY) > touchSlop) {
            val list = recyclerView
            // The panel takes the drag if it is not fully open, if there is no list, or if a
            // downward drag finds the list at its top. Otherwise the list scrolls.
            return translationY > 0 || list == null || (ev.rawY > downY && !list.canScrollVertically(-1))
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> translationY = (translationY + ev.rawY - lastY).coerceIn(0f, maxOffset())
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                translationY = if (translationY > maxOffset() / 2) maxOffset() else 0f
        }
        // lastY is updated on every event, so each move adds only its own delta.
        lastY = ev.rawY
        return true
    }
}
