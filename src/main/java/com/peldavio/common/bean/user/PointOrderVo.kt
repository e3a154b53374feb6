/*
 * Carries one order's id, Long time, name, schema URL and showDetail value.
 */
package com.peldavio.common.bean.user

data class PointOrderVo(
    var orderId: String = "",
    var orderTime: Long = 0,
    var spuName: String = "",
    var schemaUrl: String = "",
    var showDetail: Int = 0,
)
