/*
 * Holds one campaign's data as a Serializable data class whose every property has a default, so an
 * instance can be built with no arguments.
 */
package com.peldavio.common.bean

import com.peldavio.common.bean.share.ShareBean

import java.io.Serializable
import java.util.ArrayList

/**
 * Nested beans and lists default to fresh instances rather than null; the numeric fields default
 * to 1, -1 or 0, with startTime and endTime at 0L.
 */
data class CampaignData(
    var title: String = "",
    var shareModel: ShareBean = ShareBean(),
    var components: ArrayList<CampaignComponent> = arrayListOf(),
    var spuInfo: CampaignSpuBean = CampaignSpuBean(),
    var contCommentVo: CampaignContComment = CampaignContComment(),
    var showType: String = "",
    var time: String = "",
    var targetPageType: Int = 1,
    var eventType: Int = -1,
    var buttonTitle: String = "",
    var status: Int = -1,
    var drainageInfo: DrainageInfo = DrainageInfo(),
    var endTime: Long = 0L,
    var startTime: Long = 0L,
    var spuType: Int = 1,
    var spuList: ArrayList<CampaignSpuInfo> = arrayListOf(),
    var needUpdateUserInfo: Int = 0
): Serializable
