package com.peldavio.common.bean

import java.io.Serializable

/**
 * One image: its url and pixel size.
 */
data class ImgInfo(
    var src: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var type: Int = 0
) : Serializable
