/*
 * Mutable holder of four strings, each empty unless set at construction.
 */
package com.peldavio.common.bean.purchase

data class statItem(
    var totalValue: String = "",
    var monthlyName: String = "",
    var monthlyValue: String = "",
    var name: String = "",
)
