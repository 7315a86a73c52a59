/*
 * Loads the app settings, adds one to the stored "started" launch count, then starts the ad SDK.
 */
package com.android.cartoon

import android.app.Application
import com.valberex.ads.AdSdk
import com.valberex.manager.AppManager
import com.valberex.utils.Cache

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must come before Cache, whose preferences need the context set here.
        AppManager.getInstance().init(this)
        Cache.putInt("started", Cache.getInt("started", 0) + 1)
        AdSdk.init(this)
    }
}
