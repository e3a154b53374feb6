/*
 * Holds one invite detail page: the inviting leader's title, avatar, nickname, uid and invite
 * time, summary entries, and a titled follower list.
 */
package com.peldavio.common.bean.event

import com.peldavio.common.bean.Invitor

data class MyInviteDetailData(
    var leaderTitle : String = "",
    var leaderAvatar : String = "",
    var leaderNickName : String = "",
    var leaderInviteTime : String = "",
    var leaderUid: String = "",
    var summary : ArrayList<InviteSummary> = arrayListOf(),
    var followerTitle : String = "",
    var followerList : ArrayList<Invitor> = arrayListOf(),
    var isLast: Boolean = false
)
