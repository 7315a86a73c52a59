/*
 * Hosts one rewarded video and relays the SDK's listener calls to AdSdk. The outcome starts as
 * CLOSED and becomes REWARDED on a reward event. It is reported when the ad closes, while a play
 * failure reports FAILED instead. Either way the activity then finishes.
 */
package com.valberex.ads.widgets

import android.app.Activity
import android.os.Bundle
import com.anythink.core.api.ATAdInfo
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.valberex.ads.AdSdk
import com.valberex.ads.callBack.Outcome

class AdVideoActivity : Activity(), ATRewardVideoAutoEventListener {

    private var outcome = Outcome.CLOSED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent's "scene" extra becomes the scenario text, "0" when absent.
        ATRewardVideoAutoAd.show(this, AdSdk.getCodeVideo(), intent.getIntExtra("scene", 0).toString(), this)
    }

    override fun onPlayStart(adInfo: ATAdInfo?) = AdSdk.onVideoShow(adInfo, this)

    override fun onClick(adInfo: ATAdInfo?) = AdSdk.onVideoClick(adInfo)

    override fun onReward(adInfo: ATAdInfo?) {
        outcome = Outcome.REWARDED
    }

    override fun onClosed(adInfo: ATAdInfo?) = close(outcome)

    override fun onPlayFailed() = close(Outcome.FAILED)

    private fun close(outcome: Outcome) {
        AdSdk.onVideoClose(outcome)
        finish()
    }
}
