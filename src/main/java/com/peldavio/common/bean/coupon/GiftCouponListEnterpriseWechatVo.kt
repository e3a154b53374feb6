/*
 * Carries a title and an app URL, both empty by default.
 */
package com.peldavio.common.bean.coupon

data class GiftCouponListEnterpriseWechatVo(
    var title: String = "",
    var appUrl: String = ""
)
