/*
 * Stand-in for com.allen.library.shape (not served): a LinearLayout whose shapeBuilder draws its background.
 */
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Stub ignores XML shape attributes; the library reads them.
     */
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
