/*
 * Pairs two VideoSrcInfo image models, each defaulting to its own new VideoSrcInfo instance.
 */
package com.peldavio.common.bean.user

import com.peldavio.common.bean.designer.VideoSrcInfo

data class TimeLimitInterestInfo(
    var flowImgModel: VideoSrcInfo = VideoSrcInfo(),
    var timeLimitInterestImgModel: VideoSrcInfo = VideoSrcInfo()
)
