/*
 * Describes one slide: titles, a share flag, an app URL, a banner id and a VideoInfo image, all
 * defaulted and Serializable.
 */
package com.peldavio.common.bean.mine

import com.peldavio.common.bean.video.VideoInfo
import java.io.Serializable

data class MineSlideData(
    var title: String = "",
    var mainTitleShare: Int = 0,//0默认不可以分享, 1可以分享
    var subTitle: String = "",  // 副标题
    var appUrl: String = "",
    var bannerId: String = "",
    var bannerImg: VideoInfo = VideoInfo()
    ) : Serializable
