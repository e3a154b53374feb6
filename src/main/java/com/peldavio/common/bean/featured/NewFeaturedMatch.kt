/*
 * Holds one featured collection: its name, id, link, an Int needLogin value, a VideoInfo image and
 * its list of item entries.
 */
package com.peldavio.common.bean.featured

import com.peldavio.common.bean.video.VideoInfo
import java.io.Serializable

data class NewFeaturedMatch(
    var collectionName: String = "",
    var collectionId: String = "",
    var appUrl: String = "",
    var needLogin: Int = 0,
    var img : VideoInfo = VideoInfo(),
    var itemVoList: ArrayList<NewFeaturedMatchImage> = arrayListOf()
) : Serializable
