package com.peldavio.common.bean.msg

/**
 * 消息 -- 企微指导卡片
* */
data class MsgEnterpriseWechatGuideCard(
    var title: String? = "",
    var content: String? = "",
    var avatar: String? = "",
    var jumpUrl: String? = ""
)
