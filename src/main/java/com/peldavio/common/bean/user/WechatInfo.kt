package com.peldavio.common.bean.user

/**
 * @describe 微信数据
 */
data class WechatInfo(
    var mId: String = "",
    var mName: String = "",
    var mSex: String = "",
    var avatar: String = "",
    var mToken: String = "",
    var mOpenId: String = ""
)
