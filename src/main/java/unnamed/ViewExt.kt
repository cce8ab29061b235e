/*
 * Short view helpers: visibility setters, a hex string to a colour int, and bold or regular text
 * for a selected or unselected TextView.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in layout; gone() below releases it.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** "#RRGGBB" or "#AARRGGBB" as a colour int. */
fun String.toColor(): Int = Color.parseColor(this)

fun TextView.applySelectedStyle() {
    typeface = Typeface.DEFAULT_BOLD
}

fun TextView.applyUnselectedStyle() {
    typeface = Typeface.DEFAULT
}
