/*
 * Serializable image source with width and height, both defaulting to zero.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class ImageInfo(
    var src: String = "",
    var width: Int = 0,
    var height: Int = 0
) : Serializable
