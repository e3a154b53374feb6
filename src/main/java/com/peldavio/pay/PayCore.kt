/*
 * Static entry points that start a payment. Alipay passes the order string and callback to a new
 * AliPayRequest. WeChat wraps the payment info in a new WechatPayRequest and starts it through
 * WxPayWrapper with the info's app id.
 */
package com.peldavio.pay

import app.pay.PayCallback
import com.peldavio.pay.alipay.AliPayRequest
import com.peldavio.pay.wechatpay.OnWechatPayListener
import com.peldavio.pay.wechatpay.WechatPayInfo
import com.peldavio.pay.wechatpay.WechatPayRequest
import com.peldavio.pay.wechatpay.WxPayWrapper

object PayCore {
    /** 支付宝支付 */
    @JvmStatic
    fun aliPay(payInfo: String?, listener: PayCallback) {
        val request = AliPayRequest()
        request.sendPay(payInfo, listener)
    }


    /** 微信支付 */
    @JvmStatic
    fun sendWeChatPay(entity: WechatPayInfo?, listener: OnWechatPayListener) {
        val request = WechatPayRequest()
        request.setPayEntity(entity)
        // When entity is null, both the request's entity and the app id passed here are null.
        WxPayWrapper.startWxPay(request, listener, entity?.appId)
    }

}
