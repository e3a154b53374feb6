/*
 * Holds one featured-feed entry as a serializable data class with defaults on every property, and
 * reports from its nested campaign whether a multi-image banner or a video is present.
 */
package com.peldavio.common.bean.featured

import com.peldavio.common.bean.HotArea
import com.peldavio.common.bean.mall.MallSpuInfo
import java.io.Serializable
import java.util.ArrayList

/**
 * Entries can nest, since topicVos holds further instances of this same type.
 */
data class NewFeaturedItemData(
    var subjectId: String = "",
    var targetId: String = "",
    var title: String = "",
    var type: Int = 0,
    var imageCount: Int = 0,
    var imageUrl: String = "",
    var imageJumpUrl: String = "",
    var arrowJumpUrl: String = "",
    var imageJumpType: Int = 0,
    var label: String = "",
    var subtitle: String = "",
    var isLast: Boolean = false,
    var relationId: String = "",
    var campaignVo: NewFeaturedItemCampaign = NewFeaturedItemCampaign(),
    var campaignList: ArrayList<NewFeaturedItemCampaign> = arrayListOf(),
    var goodsVos: ArrayList<MallSpuInfo> = arrayListOf(),
    var designerVos: List<NewFeaturedItemDesigner> = arrayListOf(),
    var fabsVos: List<NewFeaturedItemFabs> = arrayListOf(),
    var collectionVos: ArrayList<NewFeaturedMatch> = arrayListOf(),
    var subTitle: String = "",
    var rankingList: ArrayList<NewFeaturedRankingData> = arrayListOf(),
    var topicVos: ArrayList<NewFeaturedItemData> = arrayListOf(),
    var hotArea: HotArea = HotArea()
) : Serializable {
    /**
     * Needs two or more campaign images; a single image gives size 1, which fails the test and
     * returns false.
     */
    fun hasBanner(): Boolean {
        return campaignVo != null && campaignVo.images != null && campaignVo.images.size > 1
    }

    /**
     * True whenever a video object is set, whatever it contains.
     */
    fun hasVideo(): Boolean {
        return campaignVo != null && campaignVo.video != null
    }
}
