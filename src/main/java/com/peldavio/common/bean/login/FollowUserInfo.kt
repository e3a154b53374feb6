/*
 * Every property is a mutable var with a zero or empty-string default, so FollowUserInfo() can be
 * built with no arguments; follow, followed and isDesigner are Ints.
 */
package com.peldavio.common.bean.login

data class FollowUserInfo(
    var follow: Int = 0,
    var followed: Int = 0,
    var miniAvatar: String = "",
    var nickName: String = "",
    var uid: String = "",
    var label : String = "",
    var fansNum : Int = 0,
    var isDesigner : Int = 0,
    var endAvatar : String = "",
    var type : Int = 0,
)
