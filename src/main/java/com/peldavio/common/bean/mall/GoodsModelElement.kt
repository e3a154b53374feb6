/*
 * Serializable element holding a name, a message, an image string and a list of description lines.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class GoodsModelElement(
    var name: String = "",
    var message: String = "",
    var image: String = "",
    var descList: ArrayList<String> = arrayListOf()
) : Serializable
