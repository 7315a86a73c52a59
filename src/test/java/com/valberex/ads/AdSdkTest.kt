/*
 * Robolectric tests run AdSdk against the ad SDK stubs, sharing the "cache" preferences that the
 * code under test reads. The first two tests run with the manifest's application, so settings and
 * the SDK are already started. They then write stored flags to turn ads off or to block a video
 * behind a pending task. The last test swaps in a plain Application to check that init without
 * settings hands nothing to the SDK.
 */
package com.valberex.ads

import android.app.*
import android.os.Looper.getMainLooper
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd.checkAdStatus
import com.valberex.ads.AdSdk.CODE_VIDEO
import com.valberex.ads.callBack.*
import com.valberex.ads.widgets.AdVideoActivity
import com.valberex.task.ui.dialog.TaskInterceptDialog
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdSdkTest {

    /**
     * Created through create, start and resume; it hosts every AdSdk call and receives the started
     * intents.
     */
    private val activity = Robolectric.setupActivity(Activity::class.java)
    /**
     * Same file and mode that Cache opens, so flags written here are the ones the code under test
     * reads. commit() writes before returning, so the next call sees the value.
     */
    private val cache = activity.getSharedPreferences("cache", 0)
    /**
     * Records calls in order: the ad given to onShow, then each Outcome given to onFinished;
     * clicks are not recorded.
     */
    private val events = ArrayList<Any?>()
    private val listener = object : AdPlayerCallback {
        override fun onShow(adInfo: ATAdInfo?, adActivity: Activity?) { events += adInfo }
        override fun onClick(adInfo: ATAdInfo?) {}
        override fun onFinished(outcome: Outcome) { events += outcome }
    }

    @Test
    fun startHandsSettingsToSdkAndStatusTurnsAdsOff() {
        // No init is called here, so the SDK stub must already hold this key and channel from
        // application startup.
        assertEquals(listOf("YOUR_TOPON_APP_KEY", "official"), listOf(ATSDK.appKey, ATSDK.appChannel))
        assertTrue(AdSdk.isSupport())
        AdSdk.showInsert(activity, 0)
        // With a zero delay, showInsert must still leave nothing queued on the main looper.
        assertTrue(shadowOf(getMainLooper()).isIdle)
        // A stored status of true turns ad support off.
        cache.edit().putBoolean("status", true).commit()
        assertFalse(AdSdk.isSupport())
        // With support off, cacheVideo must leave the video placement empty.
        AdSdk.cacheVideo(activity)
        assertNull(checkAdStatus(CODE_VIDEO).atTopAdInfo)
    }

    @Test
    fun showVideoPlaysCachedAdOnceUnlessTaskIntercepts() {
        // Fills the stub's video placement; the ad is kept to compare with what onShow gets.
        AdSdk.cacheVideo(activity)
        val ad = checkAdStatus(CODE_VIDEO).atTopAdInfo
        assertEquals("1_7d2317bb39182d34", AdSdk.putFirstVideoMd5(CODE_VIDEO))
        assertEquals("1_7d2317bb39182d34", AdSdk.getFirstVideoMd5())
        // Each pass starts AdVideoActivity from the intent that showVideo fired. Pass one plays
        // the cached ad: start records the ad, and the reward followed by the close reports
        // REWARDED. Pass two finds the cache empty, so only FAILED is recorded. The result is [ad,
        // REWARDED, FAILED].
        repeat(2) {
            AdSdk.showVideo(activity, listener)
            Robolectric.buildActivity(AdVideoActivity::class.java, shadowOf(activity).nextStartedActivity).create()
        }
        assertEquals(listOf(ad, Outcome.REWARDED, Outcome.FAILED), events)
        // With the ad used up, put gives null and the getter gives empty text.
        assertNull(AdSdk.putFirstVideoMd5(CODE_VIDEO))
        assertEquals("", AdSdk.getFirstVideoMd5())
        // This flag makes TaskManager report a pending task, so showVideo shows
        // TaskInterceptDialog and starts no activity.
        cache.edit().putBoolean("interceptTask", true).commit()
        AdSdk.showVideo(activity, listener)
        assertTrue(ShadowDialog.getLatestDialog() is TaskInterceptDialog)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Passing true as the third argument starts the video despite the pending task.
        AdSdk.showVideo(activity, listener, true)
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * Replacing the application skips the app's startup, so AppManager gets no settings and init
     * must hand the SDK no key.
     */
    @Test
    @Config(application = Application::class, instrumentedPackages = ["com.valberex"])
    fun startWithoutSettingsLeavesSdkOff() {
        AdSdk.init(activity)
        assertNull(ATSDK.appKey)
    }
}
