/*
 * Pairs a menu name with a schema string, both defaulting to empty.
 */
package com.peldavio.common.bean.user

data class Menu(
    var name: String = "",
    var schema: String = "",
)
