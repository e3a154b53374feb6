/*
 * Serializable channel detail carrying its CampaignSpuInfo items; isLast defaults to false and
 * spuList to a fresh empty list per instance.
 */
package com.peldavio.common.bean

import java.io.Serializable

data class CampaignDetailChannelData(
    var channelName: String = "",
    var channelId: String = "",
    var channelIntroduce : String = "",
    var channelImage: String = "",
    var isLast: Boolean = false,
    var spuList: ArrayList<CampaignSpuInfo> = arrayListOf()
) : Serializable
