/*
 * Serializable title, page id, one HorizontalVideo and a list of HorizontalVideo, each with a
 * non-null default.
 */
package com.peldavio.common.bean.designer

import java.io.Serializable

data class DesignerHomeConversation(
    var title: String = "",
    var pageId: String = "",
    var horizontalVideo: HorizontalVideo = HorizontalVideo(),
    var imgVideoList: ArrayList<HorizontalVideo> = arrayListOf()
) : Serializable
