/*
 * Pairs a background image with a list of regions under one area id.
 */
package com.peldavio.common.bean

import java.io.Serializable

data class HotArea(
    var areaId: String = "",
    var bgImage: ImgInfo = ImgInfo(),
    var regions: ArrayList<HotRegion> = arrayListOf()
) : Serializable
