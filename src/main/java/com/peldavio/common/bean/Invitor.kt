/*
 * Holds one invitee's profile, tags and InvitorStep list; every field defaults to empty or zero.
 */
package com.peldavio.common.bean

data class Invitor(
    var avatar: String = "",
    var nickName: String = "",
    var inviteTime: String = "",
    var uid: String = "",
    var reinvite: Int = 0,
    var tags: ArrayList<String> = ArrayList(),
    var steps: ArrayList<InvitorStep> = ArrayList(),
)
