/*
 * Holds a title and a CouponItemData list; leaving out either argument gives an empty value.
 */
package com.peldavio.common.bean.event

import com.peldavio.common.bean.coupon.CouponItemData
import java.util.ArrayList

data class EventVoteData(
    var title: String = "",
    /**
     * 优惠券
     */
    var couponList: ArrayList<CouponItemData> = arrayListOf()
)
