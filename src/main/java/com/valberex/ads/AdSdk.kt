/*
 * Wraps the AnyThink ad SDK. It starts the SDK only when both the app id and the key are
 * non-empty, and it preloads reward and interstitial auto ads outside debug and develop builds.
 * showVideo stores the caller's callback and opens AdVideoActivity, which reports back through
 * onVideoShow, onVideoClick and onVideoClose. onVideoClose delivers the outcome and releases the
 * listener. putFirstVideoMd5 saves a fingerprint of the top ready reward ad in Cache under "MD5".
 */
package com.valberex.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.valberex.ads.callBack.AdPlayerCallback
import com.valberex.ads.callBack.Outcome
import com.valberex.ads.widgets.AdInsert
import com.valberex.ads.widgets.AdVideoActivity
import com.valberex.manager.AppManager
import com.valberex.net.core.Decrypt
import com.valberex.task.TaskManager
import com.valberex.task.ui.dialog.TaskInterceptDialog
import com.valberex.utils.Cache
import com.valberex.utils.DeviceUtils
import com.valberex.utils.TextUtils

object AdSdk {

    /**
     * Read once when the object is first used. If appJson or adKey is null, this becomes an empty
     * string, and then init does nothing and isSupport returns false.
     */
    private val APP_KEY: String = AppManager.getInstance().appJson?.adKey ?: ""
    private const val APP_ID = "YOUR_TOPON_APP_ID"

    const val CODE_SPLASH = ""
    const val CODE_VIDEO = "b1h1d44dv62vj9"
    const val CODE_INSERT = ""
    const val CODE_EXPRESS = ""
    const val CODE_BANNER = ""

    /**
     * Holds the listener from the latest showVideo call. A second call before close replaces it,
     * so the first listener never receives onFinished.
     */
    private var mCallback: AdPlayerCallback? = null

    fun init(context: Context) {
        if (TextUtils.isNotEmpty(APP_ID) && TextUtils.isNotEmpty(APP_KEY)) {
            ATSDK.setNetworkLogDebug(false)
            ATSDK.setAdLogoVisible(false)
            ATSDK.init(context, APP_ID, APP_KEY)
            ATSDK.setChannel(DeviceUtils.getChannelName())
            ATSDK.start()
        }
    }

    fun isSupport(): Boolean {
        // A stored true "status" turns ads off even when the id and key are present.
        if (Cache.getBoolean("status", false)) {
            return false
        }
        return TextUtils.isNotEmpty(APP_ID) && TextUtils.isNotEmpty(APP_KEY)
    }

    fun getCodeSplash(): String {
        return CODE_SPLASH
    }

    fun getCodeVideo(): String {
        return CODE_VIDEO
    }

    fun getCodeInsert(): String {
        return CODE_INSERT
    }

    fun getCodeExpress(): String {
        return CODE_EXPRESS
    }

    fun getCodeBanner(): String {
        return CODE_BANNER
    }

    fun cacheVideo(activity: Activity) {
        if (AppManager.getInstance().isDebug) return
        if (AppManager.getInstance().isDevelop) return
        if (!isSupport()) return
        val codeVideo = getCodeVideo()
        if (TextUtils.isEmpty(codeVideo)) return
        // The null listener means preload results are not reported anywhere.
        ATRewardVideoAutoAd.init(activity, arrayOf(codeVideo), null)
    }

    fun cacheInsert(activity: Activity) {
        if (AppManager.getInstance().isDebug) return
        if (AppManager.getInstance().isDevelop) return

        if (!isSupport()) return
        val codeInsert = getCodeInsert()
        if (TextUtils.isEmpty(codeInsert)) return
        ATInterstitialAutoAd.init(
            activity, arrayOf(
                codeInsert
            ), null
        )
    }

    /**
     * @param isTaskIntercept true = 无视任务
     */
    fun showVideo(context: Context?, listener: AdPlayerCallback?, isTaskIntercept: Boolean = false, scene: Int = 0) {
        if (context == null) {
            return
        }
        // When isTaskIntercept is false and a task intercept is pending, only the dialog is shown.
        // The listener is never stored, so it gets no callbacks.
        if (!isTaskIntercept && TaskManager.isInterceptTask()) {
            TaskInterceptDialog(context).show()
            return
        }
        mCallback = listener
        val intent = Intent(context, AdVideoActivity::class.java)
        intent.putExtra("taskIntercept", isTaskIntercept)
        intent.putExtra("scene", scene)
        // Needed because context may be a non-Activity context, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun showInsert(activity: Activity, delay: Long = 500) {
        AdInsert().showInsert(activity, delay)
    }

    fun onVideoShow(adInfo: ATAdInfo?, adActivity: Activity?) {
        mCallback?.onShow(adInfo, adActivity)
    }

    fun onVideoClick(adInfo: ATAdInfo?) {
        mCallback?.onClick(adInfo)
    }

    fun onVideoClose(outcome: Outcome) {
        // The callback is copied and cleared before it is invoked. That way, a callback that
        // starts another video keeps the new mCallback it sets.
        val callback = mCallback
        mCallback = null
        callback?.onFinished(outcome)
    }

    fun putFirstVideoMd5(adCode: String?): String? {
        // Clearing first means a missing or failed status leaves an empty string behind instead of
        // a stale value.
        cleanFirstVideoMd5()
        try {
            val statusInfo = ATRewardVideoAutoAd.checkAdStatus(adCode)
            if (statusInfo.atTopAdInfo != null) {
                // The stored value is the "started" counter, an underscore, then Decrypt.md516 of
                // the ad info's string. A counter of 3 gives "3_" followed by the hash.
                val md5 = Cache.getInt("started", 0).toString() + "_" + Decrypt.md516(
                    statusInfo.atTopAdInfo.toString()
                )
                Cache.putString("MD5", md5)
                return md5
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    fun getFirstVideoMd5(): String? {
        return Cache.getString("MD5")
    }

    private fun cleanFirstVideoMd5() {
        Cache.putString("MD5", "")
    }

}
