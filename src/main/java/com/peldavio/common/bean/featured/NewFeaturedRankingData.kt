package com.peldavio.common.bean.featured

import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.share.ShareBean
import java.io.Serializable

/**
 *  描述:排行榜 底下排行父项bean
 */
data class NewFeaturedRankingData(
    val chartId: String = "",//排行榜id
    var chartTitle: String = "",//子项标题
    var shareModel: ShareBean = ShareBean(),//子项 分享信息
    var spuList: ArrayList<MallSpuInfo> = arrayListOf()//子项 spuInfo list
) : Serializable {
}
