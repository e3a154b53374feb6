/*
 * Holds invitation data in mutable properties: image and text fields, two separate invited-user
 * lists, share info, an invite code, integer status flags and a nested time-limit object.
 */
package com.peldavio.common.bean.user

import com.peldavio.common.bean.share.ShareBean
import java.util.ArrayList

/**
 * Each property has a default (empty string, zero, empty list or a new object), so an instance can
 * be built with no arguments.
 */
data class InvitationRuleData(
    var headerImage: String = "",
    var image: String = "",
    var rule: String = "",
    var inviteUsers: ArrayList<InviteUser> = arrayListOf(),
    var inviteUsersNew: ArrayList<InviteUserNew> = arrayListOf(),
    var shareInfo: ShareBean = ShareBean(),
    var text: String = "",
    var preloadImage: String = "",
    var qrcode: String = "",
    var inviteCode: String = "",
    var bondStatus:Int=0,// 会员状态
    var activityTitle : String = "", //邀请有礼标题
    var appUrl : String = "",//跳转地址
    var timeLimitInterestStatus : Int = 0, //是否有限时利益
    var timeLimitInterestInfo : TimeLimitInterestInfo = TimeLimitInterestInfo(),
    var instructionsUrl : String = "",
)
