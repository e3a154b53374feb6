/*
 * Holds the fields of one message entry in a mutable data class. Every property has a default, so
 * an instance can be built with no arguments and filled in later.
 */
package com.peldavio.common.bean.msg

/**
 * Some nullable strings default to null and others to empty. msgId is non-null. Each instance gets
 * its own new imageList.
 */
data class MsgDetailBean(
    var imgUrl: String? = null,
    var msg: String? = null,
    var orderId: String? = null,
    var title: String? = null,
    var msgParam: String? = null,
    var msgType: Int = 0,
    var msgTime: String? = "",
    var prompt: String? = "",
    var type: Int = 0,
    var operUid: String? = "",
    var imageList:ArrayList<String> = ArrayList(),
    var skuId: String? = "",
    var operAvatar: String? = "",
    var commentId: String? = "",
    var commentCont: String? = "",
    var content: String? = "",
    var appUrl: String? = "",
    var isDesigner: Int = 0,
    var msgId: String = ""
)
