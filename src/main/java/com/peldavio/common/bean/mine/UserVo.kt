/*
 * Holds a user's profile strings, the uid, two integer fields and a list of Social entries.
 */
package com.peldavio.common.bean.mine

/**
 * Every property has a default, so no-argument construction works, and copy() shares the same
 * socialList instance.
 */
data class UserVo(
    var avatar: String = "",
    var bgImage: String = "",
    var bigAvatar: String = "",
    var invitePreloadImage: String = "",
    var miniAvatar: String = "",
    var name: String = "",
    var notLoggedDesc: String = "",
    var notLoggedTitle: String = "",
    var originalAvatar: String = "",
    var socialList: ArrayList<Social> = ArrayList(),
    var uid: String = "",
    var userStatus: Int = 0,
    var fabsShowAllSpu: Int = 0
)
