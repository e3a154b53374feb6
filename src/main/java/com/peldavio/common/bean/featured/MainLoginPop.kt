/*
 * Carries an optional VideoSrcInfo image, a scheme string and an integer openStatus, all
 * defaulted.
 */
package com.peldavio.common.bean.featured

import com.peldavio.common.bean.designer.VideoSrcInfo

data class MainLoginPop (
    var imageVo: VideoSrcInfo? = null,
    var scheme: String = "",
    var openStatus: Int = 0,
)
