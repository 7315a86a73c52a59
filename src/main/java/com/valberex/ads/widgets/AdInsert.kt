/*
 * Shows an auto-loaded interstitial after a delay in milliseconds, or does nothing when ads are
 * unsupported or no interstitial placement is set.
 */
package com.valberex.ads.widgets

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.valberex.ads.AdSdk
import com.valberex.utils.TextUtils

class AdInsert {

    fun showInsert(activity: Activity, delay: Long) {
        val codeInsert = AdSdk.getCodeInsert()
        if (!AdSdk.isSupport() || TextUtils.isEmpty(codeInsert)) return
        // Posting to the main looper lets callers on any thread use this; the activity is kept
        // until the delay ends.
        Handler(Looper.getMainLooper()).postDelayed({ ATInterstitialAutoAd.show(activity, codeInsert, null) }, delay)
    }
}
