/*
 * Holds a text and a QR code string, both empty by default.
 */
package com.peldavio.common.bean.event

data class EventShareQRCodeInfo(
    var text: String = "",
    var qrcode: String = ""
)
