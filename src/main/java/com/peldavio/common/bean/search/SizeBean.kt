package com.peldavio.common.bean.search

/**
 * 搜索页尺码
 *
 */
data class SizeBean(
    var size: String = "",
    var isSelect: Boolean = false,
    var type: Int = 0,
    var title: String = ""
)
