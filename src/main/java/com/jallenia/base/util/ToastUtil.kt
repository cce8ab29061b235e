/*
 * Shows a short toast on the application context; a null message shows as empty.
 */
package com.jallenia.base.util

import android.widget.Toast

object ToastUtil {

    fun showShort(msg: String?) {
        Toast.makeText(Utils.getApp(), msg ?: "", Toast.LENGTH_SHORT).show()
    }
}
