/*
 * Pairs a refund id with toast text, both defaulting to empty strings.
 */
package com.peldavio.common.bean.mall.refund

data class ApplyRefundWayData(
    var refundId:String = "",
    var toastStr:String = "",
)
