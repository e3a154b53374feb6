/*
 * Holds a banner's media as VideoSrcInfo, with title and schema strings defaulting to empty.
 */
package com.peldavio.common.bean.featured

import com.peldavio.common.bean.designer.VideoSrcInfo

data class NewArrivalTopBanner(
    var bannerImage: VideoSrcInfo = VideoSrcInfo(),
    var bannerTitle: String = "",
    var bannerSchema: String = "",
)
