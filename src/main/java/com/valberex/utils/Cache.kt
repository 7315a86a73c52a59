/*
 * Reads and writes the private "cache" preferences file through AppManager's context, so every
 * call fails until AppManager.init has run. Writes use apply, which returns before the disk write
 * finishes.
 */
package com.valberex.utils

import com.valberex.manager.AppManager

object Cache {

    private fun prefs() = AppManager.getInstance().context.getSharedPreferences("cache", 0)

    fun getBoolean(key: String, default: Boolean) = prefs().getBoolean(key, default)

    fun getInt(key: String, default: Int) = prefs().getInt(key, default)

    fun putInt(key: String, value: Int) = prefs().edit().putInt(key, value).apply()

    fun getString(key: String): String? = prefs().getString(key, null)

    fun putString(key: String, value: String) = prefs().edit().putString(key, value).apply()
}
