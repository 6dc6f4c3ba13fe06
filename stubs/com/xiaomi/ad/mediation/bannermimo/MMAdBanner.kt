// Stand-in for the Xiaomi ad SDK's banner, which no registry serves.
package com.xiaomi.ad.mediation.bannermimo

import android.app.Activity
import com.xiaomi.ad.mediation.MMAdConfig
import com.xiaomi.ad.mediation.MMAdError

class MMAdBanner(private val activity: Activity, private val posId: String) {
    fun onCreate() {}

    fun load(config: MMAdConfig, listener: BannerAdListener) {
        activity.window.decorView.post {
            if (posId.isEmpty()) listener.onBannerAdLoadError(MMAdError(-1, "empty posId"))
            else listener.onBannerAdLoaded(mutableListOf(MMBannerAd()))
        }
    }

    interface BannerAdListener {
        fun onBannerAdLoadError(ex: MMAdError?)
        fun onBannerAdLoaded(adList: MutableList<MMBannerAd>?)
    }
}

class MMBannerAd {
    fun show(listener: AdBannerActionListener) = listener.onAdShow()

    interface AdBannerActionListener {
        fun onAdClicked()
        fun onAdDismissed()
        fun onAdRenderFail(errCode: Int, errMsg: String?)
        fun onAdShow()
    }
}
