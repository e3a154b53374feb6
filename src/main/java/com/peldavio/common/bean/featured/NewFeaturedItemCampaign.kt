/*
 * Describes one featured campaign entry through its cover, videos, images, notice and target
 * fields, each with a default so an empty instance can be built.
 */
package com.peldavio.common.bean.featured

import com.peldavio.common.bean.video.VideoInfo
import java.io.Serializable

/**
 * The images field nests further campaigns of this same type, and type defaults to 1 rather than
 * 0.
 */
data class NewFeaturedItemCampaign (

    var subjectId: String = "",
    var coverImage: String = "",
    var video: VideoInfo = VideoInfo(),
    var coverVideo: VideoInfo = VideoInfo(),
    var imagesList: List<FeaturedBean.FeaturedImageInfo> = mutableListOf(),
    var images: ArrayList<NewFeaturedItemCampaign> = arrayListOf(),
    var notice: NoticeData = NoticeData(),
    var targetPageType: Int = 0,
    var targetId: String = "",
    var title: String = "",
    var subTitle: String = "",
    var label: String = "",
    var appUrl: String = "",
    var type: Int = 1

) : Serializable
