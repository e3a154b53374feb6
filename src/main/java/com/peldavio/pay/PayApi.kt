/*
 * Retrofit declarations for two POST endpoints. Each takes a ready-built request body and returns
 * a Call for the Alipay or WeChat payment bean.
 */
package com.peldavio.pay

import com.peldavio.pay.alipay.AliPayBean
import com.peldavio.pay.wechatpay.WechatPayBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PayApi {
    @POST("order/pay_order_by_alipay")
    fun payOrderByAliPay(@Body body: RequestBody): Call<AliPayBean>

    @POST("order/pay_order_by_wechat_v1")
    fun payOrderByWechat(@Body body: RequestBody): Call<WechatPayBean>
}
