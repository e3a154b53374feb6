/*
 * Holds the mutable cipher fields of an order response, with the enable field read against the
 * companion constants.
 */
package com.peldavio.common.bean.mall.order

import com.peldavio.common.bean.order.OrderInfo

/**
 * 密语数据
 */
data class CipherData(
    var changeMsg: String,
    var cipherName: String,
    var cipherPoint: Int,
    var cipherGift: String,
    var cipherId: String,
    var cipherMsg: String,
    var enable: Int,
    var cipherTips:String,
    var showCoupon: Int,
    var couponAvailableCipher: Int,
    var orderInfo: OrderInfo
) {
    /**
     * The two values that enable is checked against.
     */
    companion object{
        const val CIPHER_ENABLE_YES = 1
        const val CIPHER_ENABLE_NO = 0
    }

}
