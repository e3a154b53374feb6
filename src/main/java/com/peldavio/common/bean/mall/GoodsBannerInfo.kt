/*
 * Holds one banner's id, title, image and jump target; Serializable, so ImgInfo must serialize
 * too.
 */
package com.peldavio.common.bean.mall

import com.peldavio.common.bean.ImgInfo
import java.io.Serializable

data class GoodsBannerInfo(
    var bannerId: String = "",
    var bannerTitle: String = "",
    var bannerImg: ImgInfo = ImgInfo(),
    var jumpType: Int = 0,
    var jumpUrl: String = "",
) : Serializable
