/*
 * Holds the app-wide context and the ad key and channel read from the bundled app.json. Because
 * context is lateinit and appJson stays null until init, init must run before anything reads them.
 */
package com.valberex.manager

import android.content.Context
import com.android.cartoon.BuildConfig
import org.json.JSONObject

class AppJson(val adKey: String?, val channel: String?)

class AppManager {

    lateinit var context: Context
    var appJson: AppJson? = null
    val isDebug = BuildConfig.DEBUG
    val isDevelop = BuildConfig.BUILD_TYPE == "develop"

    fun init(context: Context) {
        this.context = context
        // Reads from the classpath root; a missing file throws here.
        val json = JSONObject(javaClass.getResource("/app.json")!!.readText())
        // A missing adKey gives null, while a missing channel gives empty text.
        appJson = AppJson(json.optString("adKey", null), json.optString("channel"))
    }

    companion object {
        private val instance = AppManager()

        fun getInstance() = instance
    }
}
