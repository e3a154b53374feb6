package com.peldavio.common.bean.mall

import com.peldavio.common.bean.ImgInfo

/**
 * Every field has a default, giving a no-argument constructor; rankTop is held as text, not a
 * number.
 */
data class RankingInfo(
    var spuId: String = "",  //商品id
    var chartTitle: String = "",  //排行榜标题
    var chartId: String = "",  //排行榜id
    var rankTop: String = "",  //排名,top数字
    var rankText: String = "",  //排名后面的文本
    var jumpUrl: String = "",  //跳转
    var displayRankText: String = "",  //展示的文案文本
    var iconInfo: ImgInfo = ImgInfo()  //展示的文案icon
)
