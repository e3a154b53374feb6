package com.peldavio.common.bean.mall.detail

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.order.OrderInfo

/**
 * Answer of an order preview or order creation. data is the order that the confirm-order screen
 * receives; it is null when the request failed.
 */
data class CreateOrderResultBean(
    var data: OrderInfo? = null
) : CommonBaseBean()
