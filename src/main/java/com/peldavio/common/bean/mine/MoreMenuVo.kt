/*
 * Mutable menu entry of four strings, each defaulting to empty.
 */
package com.peldavio.common.bean.mine

data class MoreMenuVo (
    var icon : String = "",
    var name : String = "",
    var schema : String = "",
    var value : String = ""
)
