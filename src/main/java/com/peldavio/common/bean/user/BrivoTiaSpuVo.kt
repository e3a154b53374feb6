/*
 * Holds one product entry's cover media, point count, prices, status, labels, content list and
 * available time as mutable fields.
 */
package com.peldavio.common.bean.user

import com.peldavio.common.bean.designer.VideoSrcInfo
import com.peldavio.common.bean.mall.GoodsContentData
import java.util.ArrayList

/**
 * Each property has a default, so a no-argument instance can be built; both prices are kept as
 * strings, not numbers.
 */
data class BrivoTiaSpuVo(
    var coverImage: VideoSrcInfo = VideoSrcInfo(),
    var point: Int = 0,
    var type: Int = 0,
    var salePrice: String = "",
    var spuId: String = "",
    var spuName: String = "",
    var status: Int = 0,
    var statusRemark: String = "",
    var userLabel: String = "",
    var websitePrice: String = "",
    var content: ArrayList<GoodsContentData> = arrayListOf(),
    var realSpuId: String = "",
    var availableTime: String = "", //可用时间
    var availableTimeColor: String = "" //可用时间颜色
)
