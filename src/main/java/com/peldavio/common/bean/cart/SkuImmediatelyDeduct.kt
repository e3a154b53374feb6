/*
 * Describes an instant deduction tied to one cart entry; every field defaults empty.
 */
package com.peldavio.common.bean.cart

data class SkuImmediatelyDeduct(
    var cartId: String = "",                  // 购物车Id
    var immediatelyDeductContent: String = "", // 抵扣文
    var immediatelyDeductPrice: String = "",   // 抵扣金额
    var activityId: String = "",
)
