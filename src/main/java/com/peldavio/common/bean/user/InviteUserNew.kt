/*
 * Holds one invited user's display fields, each defaulting to an empty string.
 */
package com.peldavio.common.bean.user

data class InviteUserNew(
    var avatar: String = "",
    var name: String = "",
    var uid: String = "",
    var rewardOrState: String = "",
    var subTitle: String = "",
)
