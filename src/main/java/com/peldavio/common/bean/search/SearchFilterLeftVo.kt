/*
 * Holds a label and its selected flag, defaulting to empty and unselected.
 */
package com.peldavio.common.bean.search

data class SearchFilterLeftVo(
    var text: String = "",
    var isSelect: Boolean = false
)
