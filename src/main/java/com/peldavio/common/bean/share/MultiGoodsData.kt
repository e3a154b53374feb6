/*
 * Holds a header title, header description and QR code URL, all empty by default.
 */
package com.peldavio.common.bean.share

data class MultiGoodsData(
    var headerTitle:String="",
    var headerDesc:String="",
    var qrcodeUrl:String=""
)
