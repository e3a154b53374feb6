/*
 * Holds one feedback message; construction requires imageList and uid, other fields default.
 */
package com.peldavio.common.bean.msg

data class FeedBackBean(
    var avatar: String = "",
    var content: String = "",
    var imageList: List<String>,
    var msgTime: String = "",
    var msgType: Int = 0,
    var uid: String
)
