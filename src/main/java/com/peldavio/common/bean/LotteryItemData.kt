/*
 * Carries one lottery prize with its result fields, such as toast, order id and coupons, and can
 * be Java-serialized.
 */
package com.peldavio.common.bean

import com.peldavio.common.bean.common.CommonImageInfo
import com.peldavio.common.bean.coupon.CouponItemData
import java.io.Serializable

data class LotteryItemData(
    /** 奖品id */
    var awardId: String = "",
    var image: CommonImageInfo = CommonImageInfo(),
    var name: String = "",
    /** 摇奖机会 */
    var availableCount: Int = 0,

    var type: Int = -1,
    var toast: String = "",
    var showStylist: Int = 0,
    var orderId: Long = 0L,
    var couponList: ArrayList<CouponItemData> = arrayListOf(),
    var title: String = "",
) : Serializable
