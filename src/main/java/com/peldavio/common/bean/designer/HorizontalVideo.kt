/*
 * Bundles name and quotations strings, a designer uid, a VideoInfo and a ShareBean; every property
 * has a default, so it can be built with no arguments.
 */
package com.peldavio.common.bean.designer

import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.bean.video.VideoInfo
import java.io.Serializable

data class HorizontalVideo(
    var name: String = "",
    var quotations: String = "",
    var designerUid: String = "",
    var imgVideoVo: VideoInfo = VideoInfo(),
    var shareModel: ShareBean = ShareBean(),
) : Serializable
