// Stand-in for the Xiaomi ad SDK's config and error, which no registry serves.
package com.xiaomi.ad.mediation

import android.app.Activity
import android.view.ViewGroup

class MMAdConfig {
    var supportDeeplink = false
    var imageWidth = 0
    var imageHeight = 0
    var viewWidth = 0
    var viewHeight = 0
    fun setBannerActivity(activity: Activity) {}
    fun setBannerContainer(container: ViewGroup) {}
}

class MMAdError(val errorCode: Int, val errorMessage: String?)
