// Stand-in for the TopOn ad SDK: caches one ad per placement, plays it once.
package com.anythink.rewardvideo.api

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdStatusInfo

interface ATRewardVideoAutoEventListener {
    fun onPlayStart(adInfo: ATAdInfo?)
    fun onClick(adInfo: ATAdInfo?)
    fun onReward(adInfo: ATAdInfo?)
    fun onClosed(adInfo: ATAdInfo?)
    fun onPlayFailed()
}

object ATRewardVideoAutoAd {
    private val cached = HashMap<String, ATAdInfo>()

    /**
     * Marks every placement as ready at once, where the TopOn SDK loads ads over the network.
     */
    fun init(context: Context, placementIds: Array<String>, listener: Any?) {
        for (id in placementIds) cached[id] = ATAdInfo(id)
    }

    fun checkAdStatus(placementId: String?) = ATAdStatusInfo(cached[placementId])

    /**
     * Fires start, reward and close at once with no video, where the TopOn SDK plays one.
     */
    fun show(activity: Activity, placementId: String, scenario: String, listener: ATRewardVideoAutoEventListener) {
        val adInfo = cached.remove(placementId) ?: return listener.onPlayFailed()
        listener.onPlayStart(adInfo)
        listener.onReward(adInfo)
        listener.onClosed(adInfo)
    }
}
