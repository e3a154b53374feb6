package com.peldavio.common.bean.mall.order

import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderItemsGroup
import java.util.ArrayList

/**
 * 密语请求数据
 */
data class CipherRequestData(
    var content: String? = null,
    var orderId: String? = null,
    var orderItemsGroup: ArrayList<OrderItemsGroup>? = null,
    var payment: ArrayList<OrderDetailsBean.Payment>? = null,
    var useCard: Int?= null,
    var cipherId: String? = null,
    var packType: Int? = null,
    var couponId: String? = null,
    var beforeCouponId: String? = null,
    var point: Int? = null
)
