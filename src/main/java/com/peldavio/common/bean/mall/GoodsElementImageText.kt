/*
 * Serializable holder for one goods image-text element, with an Int type matched against the
 * companion constants beside text, alignment, image, video, styles and designer fields, all
 * defaulted so it builds with no arguments.
 */
package com.peldavio.common.bean.mall

import com.peldavio.common.bean.common.CommonImageInfo
import com.peldavio.common.bean.video.VideoInfo
import java.io.Serializable

/**
 * Description 图文型类目数据，包括标题：[TYPE_TITLE]、文本：[TYPE_TEXT]、图片：[TYPE_IMAGE]、视频：[TYPE_VIDEO]、白底图：[TYPE_IMAGE_WHITE]
 */
data class GoodsElementImageText(
    var type: Int = 0,
    var textAlign: Int = 1,
    var content: String = "",
    var image: CommonImageInfo = CommonImageInfo(),
    var video: VideoInfo = VideoInfo(),
    var style: ArrayList<StyleInfo> = ArrayList(),

    //推荐理由视频 - 设计师信息
    var designerIntrus: String = "",
    var designerUid: String = "",

    var title: String = "",
    //是否是推荐理由视频
    var isDesignerVideo: Boolean = false,
) : Serializable {
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2
        const val TYPE_VIDEO = 3
        const val TYPE_IMAGE_WHITE = 4

        /**
         * Equals the highest type, 4, so the types run from 0 to TYPE_MAX.
         */
        const val TYPE_MAX = TYPE_IMAGE_WHITE

        /**
         * The backslashes escape the dollar signs, so the literal value is $@$#.
         */
        const val IMAGE_TEXT_PARAGRAPH_FLAG = "\$@\$#"
    }
}
