/*
 * Stand-in for com.allen.library.shape (not served): a RelativeLayout whose shapeBuilder draws its background.
 */
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

open class ShapeRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    /**
     * Stub ignores XML shape attributes; the library reads them.
     */
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
