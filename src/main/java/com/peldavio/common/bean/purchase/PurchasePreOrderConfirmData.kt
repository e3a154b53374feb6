/*
 * Pre-order confirmation payload built from order-detail types; only orderAddressVo may be null,
 * and the other fields default to empty.
 */
package com.peldavio.common.bean.purchase

import com.peldavio.common.bean.order.OrderDetailsBean

data class PurchasePreOrderConfirmData(
    var tips: String = "",

    var orderAddressVo: OrderDetailsBean.OrderDetailInfo ? = null,

    var priceDetailList: ArrayList<OrderDetailsBean.Payment> = ArrayList()
)
