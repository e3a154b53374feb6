/*
 * Video type codes and a process-wide, writable flag for the no-Wi-Fi tip.
 */
package com.peldavio.video.helper

import kotlin.jvm.JvmField

object VideoConstant {
    const val VIDEO_TYPE_CAMPAIGN = 1
    const val VIDEO_TYPE_LOTTERY = 2

    @JvmField
    var showNoWiFiTip = true
}
