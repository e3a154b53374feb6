/*
 * Holds a titled ranking section with its locationChartId, a list of ranking entries and a list of
 * MallSpuInfo products.
 */
package com.peldavio.common.bean.featured

import com.peldavio.common.bean.mall.MallSpuInfo
import java.io.Serializable

data class NewFeaturedRankingArrayData(
    var title:String = "",
    var locationChartId:String = "",
    var rankingList: ArrayList<NewFeaturedRankingData> = arrayListOf(),
    var spuList :ArrayList<MallSpuInfo> = arrayListOf()
) : Serializable
