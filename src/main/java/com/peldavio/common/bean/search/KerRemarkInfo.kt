/*
 * Mutable holder for a remark, its source and target text, and a background color with index list.
 */
package com.peldavio.common.bean.search

data class KerRemarkInfo(
    var backgroundColor: String = "#E88C73",
    var remark: String = "",
    var source: String = "",
    var target: String = "",
    var backgroundIndexes: ArrayList<Int> = arrayListOf()
)
