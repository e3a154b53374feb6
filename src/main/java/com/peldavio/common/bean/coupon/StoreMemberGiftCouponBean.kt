/*
 * Adds a required StoreMemberGiftCouponData field to CommonBaseBean's members.
 */
package com.peldavio.common.bean.coupon

import com.peldavio.base.bean.CommonBaseBean

data class StoreMemberGiftCouponBean(
    var data: StoreMemberGiftCouponData
) : CommonBaseBean()
