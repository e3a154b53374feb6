/*
 * Carries a message and an h5Url string, both empty by default.
 */
package com.peldavio.common.bean.cart

data class EnterPriseWechatData(
    var message: String = "",
    var h5Url: String = ""
)
