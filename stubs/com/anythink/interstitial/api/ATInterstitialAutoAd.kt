// Stand-in for the TopOn ad SDK: shows nothing.
package com.anythink.interstitial.api

import android.app.Activity
import android.content.Context

object ATInterstitialAutoAd {
    fun init(context: Context, placementIds: Array<String>, listener: Any?) {}

    fun show(activity: Activity, placementId: String, listener: Any?) {}
}
