/*
 * Stand-in for com.allen.library.shape (not served): a TextView whose shapeBuilder draws its background.
 */
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Stub ignores XML shape attributes; the library reads them.
     */
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
