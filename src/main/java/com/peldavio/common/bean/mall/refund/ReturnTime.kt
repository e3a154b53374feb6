/*
 * Holds one take date and time slot; strings default empty, isFull 0.
 */
package com.peldavio.common.bean.mall.refund

data class ReturnTime(
    var takeDate: String = "",
    var takeTime: String = "",
    var isFull: Int = 0,
    var fullStr: String = ""
)
