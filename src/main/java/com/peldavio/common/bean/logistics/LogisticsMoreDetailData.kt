/*
 * Pairs an order id with a mutable list of its Logistics records.
 */
package com.peldavio.common.bean.logistics

data class LogisticsMoreDetailData(
        var orderId: String,
        var logistics: MutableList<Logistics>
)
