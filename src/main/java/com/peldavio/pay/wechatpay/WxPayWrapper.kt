/*
 * Starts a WeChat Pay request and routes its result to the caller's listener. startWxPay must run
 * first: it keeps the listener, creates and registers the API, then sends the request. A later
 * call replaces the listener that onResp reads.
 */
package com.peldavio.pay.wechatpay

import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxPayWrapper {
    @JvmStatic
    var wXApi: IWXAPI? = null
        private set
    private var mOnWechatPayListener: OnWechatPayListener? = null
    fun startWxPay(wechatPayReq: WechatPayRequest, listener: OnWechatPayListener, appid: String?) {
        mOnWechatPayListener = listener
        //将应用的appID注册到微信
        wXApi = WXAPIFactory.createWXAPI(Utils.getApp(), appid)
        wXApi?.registerApp(wechatPayReq.appId)
        // 调起微信支付
        wechatPayReq.send(wXApi)
    }

    @JvmStatic
    fun onResp(resp: BaseResp) {
        // Code 0 counts as paid and -2 as cancelled; any other code is a failure.
        when (resp.errCode) {
            0 -> mOnWechatPayListener?.onPaySuccess(resp.errCode)
            -2 -> mOnWechatPayListener?.onPayCancel(resp.errCode)
            else -> mOnWechatPayListener?.onPayFailure(resp.errCode)
        }
    }
}
