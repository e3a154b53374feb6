/*
 * Groups eight mutable contact and link strings; each has a default, so it can be built with no
 * arguments.
 */
package com.peldavio.common.bean.user

data class ContactInfo(
    var weChatCode: String = "",
    var weChatUrl: String = "",
    var phone: String = "",
    var email: String = "",
    var describe: String = "",
    var weChatDesc: String = "",
    var recordNumber: String = "",
    var appUrl: String = "",
)
