/*
 * Holds a deep link URL and two image strings, all defaulting to empty strings.
 */
package com.peldavio.common.bean.dispatch

data class LinkData(
    var deepUrl: String = "",
    var hfiveCoverImage: String = "",
    var hfiveTextImage: String = "",
)
