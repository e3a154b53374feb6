/*
 * Describes one tab by its type, tab and category ids, title and whether it is selected.
 */
package com.peldavio.common.bean.featured

data class TabInfo(
    var type: Int = 0,
    var tabId: String = "",
    var categoryId: String = "",
    var title: String = "",
    var isSelect: Boolean = false
)
