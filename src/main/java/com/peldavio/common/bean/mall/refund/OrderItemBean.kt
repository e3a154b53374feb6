/*
 * Wraps one nullable OrderItemInfo as data, extending CommonBaseBean; data defaults to null.
 */
package com.peldavio.common.bean.mall.refund

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.order.OrderItemInfo

data class OrderItemBean(
    var data: OrderItemInfo? = null
) : CommonBaseBean()
