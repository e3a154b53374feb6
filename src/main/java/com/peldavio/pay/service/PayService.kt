/*
 * Declares the Retrofit endpoints the pay screens use. Each method POSTs the given JSON
 * RequestBody to a path relative to the client's base URL and hands the parsed response back as
 * LiveData, which needs a LiveData call adapter registered on that client. PayResultViewModel
 * builds the bodies and gets instances from ApiClient.create.
 */
package com.peldavio.pay.service

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.mall.CartGuessLikeBean
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderStatusBean
import com.peldavio.common.bean.order.PaySuccessBottomBean
import com.peldavio.pay.wechatpay.WechatPayBean
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

/**
 * getOrderStatus and getPurchaseOrderStatus share a response type but use different paths. The
 * first five methods accept a null body and may return null, while getHomeFabsList and
 * getGuessLike take and return non-null values.
 */
interface PayService {

    /**
     * 订单详情
     */
    @POST("order/order_detail_v1")
    fun getOrderDetail(@Body body: RequestBody?): LiveData<OrderDetailsBean>?

    /**
     * 订单状态
     */
    @POST("order/check_status")
    fun getOrderStatus(@Body body: RequestBody?): LiveData<OrderStatusBean>?

    /**
     * 订单状态
     */
    @POST("employee/order/check_status")
    fun getPurchaseOrderStatus(@Body body: RequestBody?): LiveData<OrderStatusBean>?

    /**
     * 微信支付订单
     */
    @POST("order/pay_order_by_wechat")
    fun getWechatPayInfo(@Body body: RequestBody?): LiveData<WechatPayBean>?

    /**
     * 支付成功底图
     */
    @POST("cont/get_enterprise_wechat_by_user_status")
    fun getPayBottomImg(@Body body: RequestBody?): LiveData<PaySuccessBottomBean>?

    @POST("cont/index/fabs_list_v1")
    fun getHomeFabsList(@Body body: RequestBody): LiveData<DesignerBean>

    /**
     * Called from PayResultViewModel.getGuessLike with pageNum, a fixed pageSize of 10 and a
     * personalize flag in the body.
     */
    @POST("cont/index/shopping_cart/like")
    fun getGuessLike(@Body body: RequestBody): LiveData<CartGuessLikeBean>
}
