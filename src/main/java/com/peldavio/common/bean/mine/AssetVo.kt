/*
 * Holds a name, schema and value as strings, each defaulting to empty.
 */
package com.peldavio.common.bean.mine

data class AssetVo(
    var name: String = "",
    var schema: String = "",
    var value: String = ""
)
