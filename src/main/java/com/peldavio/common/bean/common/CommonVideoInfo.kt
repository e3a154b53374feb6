package com.peldavio.common.bean.common

import java.io.Serializable

/**
 * Serializable video record with source, cover image, Long time and size, all empty or zero by
 * default.
 */
data class CommonVideoInfo(
        var src: String = "",
        var coverImage: String = "",
        var time: Long = 0,
        var height: Int = 0,
        var width: Int = 0): Serializable
