/*
 * Holds an SPU id together with its QR code value and QR code URL, all empty strings by default.
 */
package com.peldavio.common.bean.mall.detail

data class QrcodeData(
        var spuQrcode: String = "",
        var spuId: String = "",
        var spuQrcodeUrl: String = ""
)
