/*
 * Holds a title, an Int isLast and a FollowBean list, each defaulting to empty or zero.
 */
package com.peldavio.common.bean.login

import com.peldavio.common.bean.user.FollowBean

data class FollowUserData (
    var title: String = "",
    var isLast: Int = 0,
    var userList: ArrayList<FollowBean> = ArrayList(),
)
