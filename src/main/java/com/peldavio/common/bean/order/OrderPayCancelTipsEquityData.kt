/*
 * Pairs a prefix name with an equity description; both default to empty strings.
 */
package com.peldavio.common.bean.order

data class OrderPayCancelTipsEquityData(
    var prefixName: String = "",
    var equityDesc: String = "", //权益描述
)
