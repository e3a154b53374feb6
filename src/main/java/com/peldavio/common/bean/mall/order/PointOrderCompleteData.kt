/*
 * Mutable holder for a completed point order's fields.
 */
package com.peldavio.common.bean.mall.order

import com.peldavio.common.bean.coupon.CouponItemData
import java.io.Serializable

/**
 * Java serialization also requires every CouponItemData in couponList to be serializable.
 */
data class PointOrderCompleteData(
    var orderId: String = "",
    var title: String = "",
    var desc: String = "",
    var couponList: ArrayList<CouponItemData> = ArrayList(),
    var dialogTitle: String = "",
) : Serializable
