/*
 * Extends CommonBaseBean with a list of order items and an isLast value that defaults to 0; data
 * has no default, so it must be given.
 */
package com.peldavio.common.bean.order

import com.peldavio.base.bean.CommonBaseBean

data class OrderAfterSaleListBean(
        var data: ArrayList<OrderItemInfo>,
        var isLast: Int = 0,
) : CommonBaseBean()
