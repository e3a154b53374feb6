/*
 * Mutable holder for ranking text, invite and payment counts, a code with its QR URL, optional
 * share info and two VideoSrcInfo lists.
 */
package com.peldavio.common.bean.purchase

import com.peldavio.common.bean.designer.VideoSrcInfo
import com.peldavio.common.bean.share.ShareBean

import java.util.ArrayList

/**
 * Every field has a default, so it can be built with no arguments; both lists start empty and
 * shareInfo starts null.
 */
data class PurchaseHomeData(
    var ranking: String = "",
    var rankingEmptyText: String = "",
    var invitedUserCount: Int = 0,
    var payCount: Int = 0,
    var payMoney: String = "",
    var code: String = "",
    var qrcodeUrl: String = "",
    var shareInfo: ShareBean? = null,
    var posterList: ArrayList<VideoSrcInfo> = arrayListOf(),
    var materialList: ArrayList<VideoSrcInfo> = arrayListOf()
)
