/*
 * Bundles one titled list of coupons and member activity entries; both lists start empty, and an
 * integer tag marks its type.
 */
package com.peldavio.common.bean.user

import com.peldavio.common.bean.coupon.CouponItemData

data class StoreMemberListInfo(
    var title: String = "", // 标题
    var couponList: ArrayList<CouponItemData> = arrayListOf(),  //优惠券列表
    var activityList: ArrayList<StoreMemberActivityInfo> = arrayListOf(),   //专属权益列表
    var type: Int = 0   //列表类型
)
