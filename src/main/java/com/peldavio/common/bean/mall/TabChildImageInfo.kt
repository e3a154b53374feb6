/*
 * Serializable image record of a src string plus integer width and height, all required with no
 * defaults.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class TabChildImageInfo(
    var src: String,
    var width: Int,
    var height: Int
) : Serializable
