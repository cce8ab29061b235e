/*
 * Saves and reads values by key in one private preferences file. The Kotlin type of the value
 * being saved, or of the default being read, picks the typed accessor.
 */
package com.jallenia.base.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store of the app. MMKV's native library cannot load here, so the values live in
 * SharedPreferences.
 */
object MMKVUtil {

    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun save(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            // A null value removes the key. Types without their own case, such as Double, are
            // stored as their text.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        if (!prefs.contains(key)) return default
        // Reading with a default of a different type than the stored value throws
        // ClassCastException; for example, save("n", 5L) followed by get("n", 0).
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default as String?)
        } as T
    }
}
