/*
 * Stand-in for com.allen.library.shape (not served): the shape of a Shape* view, solid or gradient
 * fill, stroke and ripple, applied to the view as its background.
 */
package com.allen.library.shape

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View

class ShapeBuilder {
    private var solidColor = 0
    private var strokeColor = 0
    private var strokeWidth = 0
    private var rippleColor = 0
    private var gradientStartColor: Int? = null
    private var gradientEndColor: Int? = null

    fun setSolidColor(color: Int) = apply { solidColor = color }
    fun setStrokeColor(color: Int) = apply { strokeColor = color }
    fun setStrokeWidth(width: Int) = apply { strokeWidth = width }
    fun setRippleColor(color: Int) = apply { rippleColor = color }
    fun setGradientStartColor(color: Int) = apply { gradientStartColor = color }
    fun setGradientEndColor(color: Int) = apply { gradientEndColor = color }

    fun applyTo(view: View) {
        val shape = GradientDrawable()
        val start = gradientStartColor
        val end = gradientEndColor
        if (start != null && end != null) shape.colors = intArrayOf(start, end) else shape.setColor(solidColor)
        shape.setStroke(strokeWidth, strokeColor)
        view.background = if (rippleColor != 0) RippleDrawable(ColorStateList.valueOf(rippleColor), shape, null) else shape
    }
}
