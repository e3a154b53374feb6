/*
 * Groups eight contact strings that default to empty, so unset fields read as blank, not null.
 */
package com.peldavio.common.bean.mine

data class ContactInfoVo(
    var appUrl: String = "",
    var describe: String = "",
    var email: String = "",
    var phone: String = "",
    var recordNumber: String = "",
    var weChatCode: String = "",
    var weChatDesc: String = "",
    var weChatUrl: String = "",
)
