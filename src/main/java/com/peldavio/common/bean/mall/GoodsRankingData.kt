/*
 * Ranking section with an integer show value, two titles and a list of ranking entries.
 */
package com.peldavio.common.bean.mall

data class GoodsRankingData(
    var show: Int = 0,
    var title: String = "",
    var moduleTitle: String = "",
    var rankingList: ArrayList<RankingInfo> = arrayListOf()
)
