/*
 * Pairs CommonBaseBean with a CouponData payload that defaults to empty.
 */
package com.peldavio.common.bean.coupon

import com.peldavio.base.bean.CommonBaseBean

data class CouponBean(
    var data: CouponData = CouponData()
) : CommonBaseBean()
