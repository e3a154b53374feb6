package com.peldavio.pay.service

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.mall.CartGuessLikeBean
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderStatusBean
import com.peldavio.common.bean.order.PaySuccessBottomBean
import com.peldavio.pay.wechatpay.WechatPayBean
import dj.a_2
import dj.o_2
import okhttp3.RequestBody

/**
 * Every endpoint is a POST with a JSON body. The first five return nullable LiveData, so callers
 * must null-check.
 */
interface PayService {

    /**
     * 订单详情
     */
    @o_2("order/order_detail_v1")
    fun getOrderDetail(@a_2 body: RequestBody?): LiveData<OrderDetailsBean>?

    /**
     * 订单状态
     */
    @o_2("order/check_status")
    fun getOrderStatus(@a_2 body: RequestBody?): LiveData<OrderStatusBean>?

    /**
     * 订单状态
     */
    @o_2("employee/order/check_status")
    fun getPurchaseOrderStatus(@a_2 body: RequestBody?): LiveData<OrderStatusBean>?

    /**
     * 微信支付订单
     */
    @o_2("order/pay_order_by_wechat")
    fun getWechatPayInfo(@a_2 body: RequestBody?): LiveData<WechatPayBean>?

    /**
     * 支付成功底图
     */
    @o_2("cont/get_enterprise_wechat_by_user_status")
    fun getPayBottomImg(@a_2 body: RequestBody?): LiveData<PaySuccessBottomBean>?

    @o_2("cont/index/fabs_list_v1")
    fun getHomeFabsList(@a_2 body: RequestBody): LiveData<DesignerBean>

    /**
     * The body carries pageNum, pageSize and personalize. It is built in
     * PayResultViewModel.getGuessLike.
     */
    @o_2("cont/index/shopping_cart/like")
    fun getGuessLike(@a_2 body: RequestBody): LiveData<CartGuessLikeBean>
}
