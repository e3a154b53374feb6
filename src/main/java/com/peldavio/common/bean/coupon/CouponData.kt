/*
 * Holds three coupon lists, an h5Url string, an isLast flag and a gift coupon object, and every
 * field defaults to empty or false.
 */
package com.peldavio.common.bean.coupon

data class CouponData (
    var couponList: ArrayList<CouponItemData> = arrayListOf(),
    var availableList:ArrayList<CouponItemData> = arrayListOf(),
    var unavailableList:ArrayList<CouponItemData> = arrayListOf(),
    var h5Url: String = "",
    var isLast:Boolean = false,
    var giftCouponListEnterpriseWechatVo : GiftCouponListEnterpriseWechatVo = GiftCouponListEnterpriseWechatVo()
)
