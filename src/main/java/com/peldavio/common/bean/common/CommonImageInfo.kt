package com.peldavio.common.bean.common

import java.io.Serializable

/**
 * Serializable image record with size, showType and appUrl; type defaults to 1, not 0.
 */
data class CommonImageInfo(
    var src: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var type: Int = 1,
    var showType: Int = 0,
    var appUrl: String = ""
) : Serializable
