/*
 * Carries the titles, images, share fields, step texts and button flags for a lottery invite as
 * one serializable value.
 */
package com.peldavio.common.bean

import com.peldavio.common.bean.designer.VideoSrcInfo
import java.io.Serializable

/**
 * The fixed-button flags default to 0, while showPopup and showFollowList default to 1. coverImage
 * is the only nullable field.
 */
data class LotteryInviteData(
    var buttonTitle: String = "",
    var title: String = "",
    var subTitle: String = "",
    var popImage: String = "",
    var shareImage: String = "",
    var shareAppletImage: String = "",
    var shareTitle: String = "",
    var url: String = "",
    var path: String = "",
    var miniId: String = "",
    var steps: ArrayList<String> = ArrayList(),
    var fixedButton: Int = 0,
    var fixedButtonTitle: String = "",
    var fixedButtonShowPopup: Int = 0,
    var coverImage: VideoSrcInfo? = null,
    var showPopup: Int = 1,  //int 是否展示飞入弹框：1是，0否，默认1
    var showFollowList: Int = 1 //int 底部关注列表是否展示：1是，0否，默认1
): Serializable
