package com.tellenix.mobiletravel.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that can stack its text one character per line.
 */
class SVerticalTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setVerticalText(text: String?, vertical: Boolean) {
        // When vertical, "公交" becomes "公\n交", and null shows as empty text.
        this.text = if (vertical) text.orEmpty().toList().joinToString("\n") else text
    }
}
