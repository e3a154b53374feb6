/*
 * Holds one item's icon, name, schema and value as strings, each empty by default.
 */
package com.peldavio.common.bean.mine

data class ItemsVo (
        var icon: String = "",
        var name: String = "",
        var schema: String = "",
        var value: String = "",
)
