/*
 * Builds in code a non-cancelable dialog with a spinner above a line of text, and keeps it in one
 * field until closeDialog runs.
 */
package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * One loading dialog at a time: a spinner and its message.
 */
object LoadingUtils {

    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String) {
        // Closing first keeps at most one dialog on screen.
        closeDialog()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = msg })
        }
        dialog = Dialog(context).apply {
            setContentView(content)
            setCancelable(false)
            show()
        }
    }

    fun closeDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        // The reference is dropped even when the dialog was no longer showing.
        dialog = null
    }
}
