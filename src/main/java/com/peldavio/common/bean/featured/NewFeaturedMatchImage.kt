/*
 * Describes one entry in a featured collection's item list: image, link, product ids and names,
 * prices kept as strings, needLogin and an Rci value.
 */
package com.peldavio.common.bean.featured

import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.data.bean.Rci
import java.io.Serializable

data class NewFeaturedMatchImage(
    var img: VideoInfo = VideoInfo(),
    var appUrl: String = "",
    var spuId: String = "",
    var spuBrand: String = "",
    var brandSuffix: String = "",
    var spuName: String = "",
    var minSkuPriceStr: String = "",
    var salePrice: String = "",
    var needLogin: Int = 0,
    var rci: Rci = Rci()
) : Serializable
