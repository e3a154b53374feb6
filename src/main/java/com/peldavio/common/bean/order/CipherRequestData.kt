/*
 * Carries order, cipher and receive ids plus OrderDetailsBean payments; every field is nullable
 * and defaults to null.
 */
package com.peldavio.common.bean.order

data class CipherRequestData(
    var orderId: String? = null,
    var cipherId: String? = null,
    var receiveId: String? = null,
    var payment: ArrayList<OrderDetailsBean.Payment>? = null,
)
