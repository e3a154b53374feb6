package com.peldavio.common.bean

/**
 * 邀请好友
 */
data class InviteDetail(
    var title: String = "",
    var subTitle: String = "",
    var leaderTitle: String = "",
    var leaderList: ArrayList<Invitor> = ArrayList(),
    var list: ArrayList<Invitor> = ArrayList(),
)
