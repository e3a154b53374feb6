/*
 * Serializable pair of a count and an image string, both defaulting to empty or zero.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class MerchandiseInformation(
    var num: Int = 0,
    var image: String = "",
) : Serializable
