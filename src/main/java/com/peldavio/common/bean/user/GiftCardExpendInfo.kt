/*
 * Describes one expend record as an order id, display strings, a numeric date and a type, which
 * defaults to TYPE_MIN.
 */
package com.peldavio.common.bean.user

data class GiftCardExpendInfo(
    var orderId: String = "",
    var amountStr: String = "",
    var balanceStr: String = "",
    var dateStr: String = "",
    var date: Long = 0,
    var type: Int = TYPE_MIN
) {
    companion object {
        const val TYPE_MIN = 1
        const val TYPE_ADD = 2
    }
}
