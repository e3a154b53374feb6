package com.peldavio.pay.wechatpay

/**
 * wechat 微信支付以下属性
 */
data class WeChatPayEntity(
    var status: Int = 1,
    var orderId: Long = 0,
    var appid: String = "",// 公众账号id
    var partnerid: String = "",// 商户号
    var prepayid: String = "",// 预支付交易会话ID
    var noncestr: String = "",// 随机字符串
    var timestamp: String = "",// 时间戳
    var sign: String = "",// 签名
    var contractId: String = "",
)
