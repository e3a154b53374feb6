/*
 * Mutable serializable entry that combines text, an image, a video, style items and designer
 * fields.
 */
package com.peldavio.common.bean.mall

import com.peldavio.common.bean.video.VideoInfo
import java.io.Serializable

/**
 * Every property has a default, so it can be built with no arguments; textAlign defaults to 1.
 */
data class GoodsDetailBean(
    var type: Int = 0,
    var textAlign: Int = 1,
    var content: String = "",
    var image: ImageInfo = ImageInfo(),
    var video: VideoInfo = VideoInfo(),
    var style: ArrayList<StyleInfo> = arrayListOf(),
    var designerIntrus: String = "",
    var designerUid: String = "",
    var title: String = "",
    var isDesignerVideo: Boolean = false
) : Serializable
