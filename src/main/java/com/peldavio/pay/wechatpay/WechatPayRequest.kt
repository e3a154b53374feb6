/*
 * Holds one WechatPayInfo and turns it into a WeChat SDK PayReq when send is called. setPayEntity
 * must come first, or the request carries the fields of a default-constructed WechatPayInfo.
 */
package com.peldavio.pay.wechatpay

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

class WechatPayRequest {
    private var wxpayEntity: WechatPayInfo? = WechatPayInfo()
    val appId: String?
        get() = wxpayEntity?.appId

    fun send(mWXApi: IWXAPI?) {
        val req = PayReq()
        req.appId = wxpayEntity?.appId
        req.partnerId = wxpayEntity?.partnerId // 商户号
        req.prepayId = wxpayEntity?.prepayId // 预支付订单号
        req.packageValue = wxpayEntity?.packageName
        req.nonceStr = wxpayEntity?.nonceStr // 随机字符串
        // Kotlin's toString on a null value gives the text "null", so with a null entity this
        // field is "null" while the others are null.
        req.timeStamp = wxpayEntity?.timestamp.toString() // 时间戳
        req.sign = wxpayEntity?.sign // 签名
        mWXApi?.sendReq(req)
    }

    fun setPayEntity(wxpayEntity: WechatPayInfo?) {
        this.wxpayEntity = wxpayEntity
    }

}
