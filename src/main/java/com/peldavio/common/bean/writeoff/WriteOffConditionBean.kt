/*
 * Pairs an integer result, defaulting to zero, with a title string that must be supplied.
 */
package com.peldavio.common.bean.writeoff

data class WriteOffConditionBean(
    var result: Int = 0,
    var title: String
)
