/*
 * Holds a QR code URL and a short link, both empty by default.
 */
package com.peldavio.common.bean.share

data class ShareQrcodeData(
    var qrcodeUrl: String="",
    var shortLink: String=""
)
