/*
 * Banner ad source contract: set up with init (activity, listener, posId), then load and show into
 * a container, with each outcome reported through AdLifecycle callbacks naming the ad.
 */
package com.xm.cmycontrol.adsource

import android.app.Activity
import android.view.ViewGroup

interface IBannerAd {
    val ADSourceName: String
    val posId: String
    fun init(activity: Activity, adLifecycle: AdLifecycle, posId: String)
    fun loadAd()
    fun showAd(adContainer: ViewGroup)
}

interface AdLifecycle {
    fun onAdClick(ad: IBannerAd)
    fun onAdClose(ad: IBannerAd)
    fun onAdFailed(ad: IBannerAd, code: String, msg: String)
    fun onAdShow(ad: IBannerAd, info: String)
}
