/*
 * Adapts a Xiaomi mediation banner to the IBannerAd interface and reports its events to an
 * AdLifecycle. init must run first: it stores the activity, lifecycle and position id and creates
 * the MMAdBanner. showAd then builds a banner config and starts a load. The load callback shows
 * the first returned ad, and that ad's action callbacks are forwarded to the lifecycle.
 */
package com.xm.newcmysdk.ad.xm

import android.app.Activity
import android.view.ViewGroup
import com.xiaomi.ad.mediation.MMAdConfig
import com.xiaomi.ad.mediation.MMAdError
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd
import com.xm.cmycontrol.adsource.AdLifecycle
import com.xm.cmycontrol.adsource.IBannerAd
import com.ym.sdk.utils.LogUtil

class BannerAd : IBannerAd, MMAdBanner.BannerAdListener, MMBannerAd.AdBannerActionListener {
    override val ADSourceName: String
        get() = "xm"

    override val posId get() = _posId
    override fun init(activity: Activity, adLifecycle: AdLifecycle, posId:String) {
        this._posId = posId
        this.adLifecycle = adLifecycle
        this.activity = activity
        // Clearing the flag on re-init lets a new load start even if an earlier one never reported
        // back.
        loading = false
        bannerAd = MMAdBanner(activity, _posId)
        bannerAd.onCreate()
    }
    override fun loadAd() {

    }
    override fun showAd(adContainer: ViewGroup) {
        // loading stays true from a started load until onBannerAdLoaded or onBannerAdLoadError, so
        // showAd calls made in between are ignored.
        if (this.loading) return
        val adCfg = MMAdConfig()
        adConfig = adCfg

        adCfg.supportDeeplink = true
        adCfg.imageWidth = 640
        adCfg.imageHeight = 320
        adCfg.viewWidth = 300
        adCfg.viewHeight = 45
        // This throws if init has not stored an activity yet.
        adCfg.setBannerActivity(activity!!)
        adCfg.setBannerContainer(adContainer)
        bannerAd.load(adCfg, this)
        this.loading = true
    }

    override fun onAdClicked() {
        adLifecycle?.onAdClick(this)
    }

    override fun onAdDismissed() {
        adLifecycle?.onAdClose(this)
    }

    override fun onAdRenderFail(errCode: Int, errMsg: String?) {
        LogUtil.e("xiaomiad", "banner onAdRenderFail, errCode = $errCode, errMsg = $errMsg")
        adLifecycle?.onAdFailed(this, errCode.toString(), codeToMsg(errMsg, errCode))
    }

    override fun onAdShow() {
        adLifecycle?.onAdShow(this, "")
    }

    override fun onBannerAdLoadError(ex: MMAdError?) {
        this.loading = false
        LogUtil.e(
            "xiaomiad",
            "banner onBannerAdLoadError, errCode = ${ex?.errorCode}, errMsg = ${ex?.errorMessage}"
        )
        // When ex is null, the code string passed on is "null".
        adLifecycle?.onAdFailed(
            this, ex?.errorCode.toString(), parseMMAdError(ex)

        )

    }

    override fun onBannerAdLoaded(adList: MutableList<MMBannerAd>?) {
        this.loading = false
        // Only the first ad is shown.
        if (adList != null && adList.size > 0) {
            // Passing this as the action listener routes the ad's click, dismiss, show and
            // render-fail events back into this class.
            adList[0].show(this)
        } else adLifecycle?.onAdFailed(this, "-1", "no ad")
    }



    var loading = false
    lateinit var adConfig: MMAdConfig
    lateinit var bannerAd: MMAdBanner
    private var activity: Activity? = null
    private var adLifecycle: AdLifecycle? = null
    private var _posId: String = ""

}
