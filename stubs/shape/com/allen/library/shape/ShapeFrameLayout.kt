/*
 * Stand-in for com.allen.library.shape (not served): a FrameLayout whose shapeBuilder draws its background.
 */
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Stub ignores XML shape attributes; the library reads them.
     */
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
