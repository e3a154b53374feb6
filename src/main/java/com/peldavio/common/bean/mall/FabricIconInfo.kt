/*
 * Holds an icon, name and code, each defaulting to empty.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class FabricIconInfo(
    var icon: String = "",
    var name: String = "",
    var code: String = ""
) : Serializable
