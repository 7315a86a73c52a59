/*
 * Receives a rewarded video's events: its start with the hosting activity, clicks, and how it
 * ended.
 */
package com.valberex.ads.callBack

import android.app.Activity
import com.anythink.core.api.ATAdInfo

interface AdPlayerCallback {
    fun onShow(adInfo: ATAdInfo?, adActivity: Activity?)
    fun onClick(adInfo: ATAdInfo?)
    fun onFinished(outcome: Outcome)
}
