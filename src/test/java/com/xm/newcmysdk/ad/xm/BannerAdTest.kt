/*
 * Robolectric test that runs BannerAd on the stub SDK for one real and one empty posId and checks
 * every forwarded lifecycle event, in order.
 */
package com.xm.newcmysdk.ad.xm

import android.app.Activity
import android.widget.FrameLayout
import com.xm.cmycontrol.adsource.AdLifecycle
import com.xm.cmycontrol.adsource.IBannerAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class BannerAdTest : AdLifecycle {
    private val events = mutableListOf<String>()
    override fun onAdClick(ad: IBannerAd) { events += "click" }
    override fun onAdClose(ad: IBannerAd) { events += "close" }
    override fun onAdFailed(ad: IBannerAd, code: String, msg: String) { events += "$code $msg" }
    override fun onAdShow(ad: IBannerAd, info: String) { events += "show$info" }

    @Test
    fun showsBannersAndForwardsEvents() {
        val activity = buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        // Destructuring keeps only the first ad, the pos1 one; the empty posId accounts for the
        // two load failures.
        val (ad) = listOf("pos1", "").map { posId ->
            BannerAd().apply {
                init(activity, this@BannerAdTest, posId)
                // The stub delivers load results through a posted task, which idleMainLooper runs.
                showAd(container); showAd(container); idleMainLooper()
                showAd(container); idleMainLooper()
            }
        }
        // A null message falls back to "error code 7"; a null ad list is expected to arrive as "-1
        // no ad".
        ad.run { onAdClicked(); onAdDismissed(); onAdRenderFail(7, null); onBannerAdLoaded(null) }
        val failed = "-1 empty posId"
        assertEquals(listOf("show", "show", failed, failed, "click", "close", "7 error code 7", "-1 no ad"), events)
    }
}
