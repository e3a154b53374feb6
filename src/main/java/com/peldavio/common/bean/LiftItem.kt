/*
 * Describes one lift entry with a guide title and optional on, off and single images; appIndex is
 * -1 until assigned.
 */
package com.peldavio.common.bean

import com.peldavio.common.bean.designer.VideoSrcInfo

data class LiftItem(
    var appIndex: Int = -1,
    var title: String = "",//电梯引导文字
    var onImage: VideoSrcInfo? = null,//开启状态图片
    var offImage: VideoSrcInfo? = null,//关闭状态图片
    var image: VideoSrcInfo? = null,//单个电梯图片
)
