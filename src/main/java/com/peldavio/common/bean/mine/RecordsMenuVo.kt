/*
 * Same four string fields as MoreMenuVo, each defaulting to empty.
 */
package com.peldavio.common.bean.mine

data class RecordsMenuVo(
    var icon : String = "",
    var name : String = "",
    var schema: String = "",
    var value: String = "")
