/*
 * Turns an ad SDK error into message text.
 */
package com.xm.newcmysdk.ad.xm

import com.xiaomi.ad.mediation.MMAdError

/**
 * With errMsg null and errCode 7 this gives "error code 7".
 */
fun codeToMsg(errMsg: String?, errCode: Int) = errMsg ?: "error code $errCode"

fun parseMMAdError(ex: MMAdError?) =
    if (ex == null) "unknown error" else codeToMsg(ex.errorMessage, ex.errorCode)
