/*
 * Holds a title with its list of coupons; both default to empty.
 */
package com.peldavio.common.bean.coupon

data class StoreMemberGiftCouponData(
    var title: String = "",
    var couponList: ArrayList<CouponItemData> = arrayListOf()
)
