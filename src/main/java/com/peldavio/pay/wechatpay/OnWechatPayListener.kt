package com.peldavio.pay.wechatpay

/**
 * 描述：微信支付回调
 */
interface OnWechatPayListener {
    /**
     * 支付成功
     */
    fun onPaySuccess(errorCode: Int)

    /**
     * 支付取消
     */
    fun onPayCancel(errorCode: Int)

    /**
     * 支付失败
     */
    fun onPayFailure(errorCode: Int)
}
