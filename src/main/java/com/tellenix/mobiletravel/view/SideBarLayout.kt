/*
 * Fills a vertical column with 26 equally weighted letter TextViews and maps each touch's y
 * position to one of them. A letter is reported only when the touched index changes; lifting or
 * cancelling resets this so the next touch reports again.
 */
package com.tellenix.mobiletravel.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bushkfy.quicksearch.R

/**
 * The city picker's letter index, A to Z down the side: touching or sliding over a letter reports it.
 */
class SideBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: ((String) -> Unit)? = null
    private var current = -1

    init {
        orientation = VERTICAL
        for (letter in 'A'..'Z') {
            addView(TextView(context).apply {
                text = letter.toString()
                gravity = Gravity.CENTER
                textSize = 11f
                setTextColor(ContextCompat.getColor(context, R.color.color_1677ff))
            }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    fun setOnLetterSelectedListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            current = -1
            return true
        }
        // Each letter gets an equal share of the height. For example, y = 100 in a 260-pixel bar
        // gives 100 * 26 / 260 = 10, which is "K". Height is floored at 1 so the division is never
        // by zero, and touches beyond either end clamp to A or Z.
        val index = (event.y * childCount / height.coerceAtLeast(1)).toInt().coerceIn(0, childCount - 1)
        if (index != current) {
            current = index
            listener?.invoke((getChildAt(index) as TextView).text.toString())
        }
        return true
    }
}
