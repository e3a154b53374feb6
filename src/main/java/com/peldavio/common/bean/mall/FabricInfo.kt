/*
 * A title plus a list of text lines, empty by default.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class FabricInfo(
    var title: String = "",
    var text: ArrayList<String> = arrayListOf()
) : Serializable
