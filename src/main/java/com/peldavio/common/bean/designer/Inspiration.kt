/*
 * Serializable holder of appUrl, coverImage, title, width and height, each with a default.
 */
package com.peldavio.common.bean.designer

import java.io.Serializable

data class Inspiration(
    var appUrl: String = "",
    var coverImage: String = "",
    var height: Int = 0,
    var width: Int = 0,
    var title: String = "",
) : Serializable
