// Stand-in for the TopOn ad SDK: keeps what init hands over.
package com.anythink.core.api

import android.content.Context

data class ATAdInfo(val placementId: String)

class ATAdStatusInfo(val atTopAdInfo: ATAdInfo?)

object ATSDK {
    var appKey: String? = null
    var appChannel: String? = null

    fun setNetworkLogDebug(debug: Boolean) {}

    fun setAdLogoVisible(visible: Boolean) {}

    fun init(context: Context, appId: String, appKey: String) {
        this.appKey = appKey
    }

    fun setChannel(channel: String?) {
        appChannel = channel
    }

    fun start() {}
}
