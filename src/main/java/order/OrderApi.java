/*
 * Declares Retrofit POST endpoints for orders, refunds, exchanges, order points and shared orders.
 * Every method takes one RequestBody as the raw request body and returns LiveData of a response
 * bean. The Retrofit instance that creates it therefore needs a call adapter that can produce
 * LiveData. Paths are relative and resolve against that instance's base URL.
 */
package order;

import androidx.lifecycle.LiveData;

import com.peldavio.common.bean.common.StringBean;
import com.peldavio.common.bean.mall.order.CipherBean;
import com.peldavio.common.bean.mall.order.CompleteOrderBean;
import com.peldavio.common.bean.mall.order.CompletedOrderListBean;
import com.peldavio.common.bean.mall.order.DinaPlusOrderBean;
import com.peldavio.common.bean.mall.order.OrderListBean;
import com.peldavio.common.bean.mall.refund.OrderItemBean;
import com.peldavio.common.bean.mall.refund.RefundInfoBean;
import com.peldavio.common.bean.mall.refund.ReturnsInfoBean;
import com.peldavio.common.bean.order.IntegralDialogBean;
import com.peldavio.common.bean.order.OrderAfterSaleListBean;
import com.peldavio.common.bean.order.OrderDetailsBean;
import com.peldavio.common.bean.order.OrderStatusBean;
import com.peldavio.common.bean.order.OrderTabNumBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface OrderApi {
    @POST("order/get_order_items")
    LiveData<OrderItemBean> getOrderItems(@Body RequestBody body);

    /**
     * The next four list calls share OrderListBean, so one bean covers pending payment, pending
     * shipment, pending receipt and all orders.
     */
    @POST("order/wait_for_pay_list")
    LiveData<OrderListBean> getWaitForPayList(@Body RequestBody body);

    @POST("order/wait_send_out_goods_list")
    LiveData<OrderListBean> getWaitSendOutGoodsList(@Body RequestBody body);

    @POST("order/wait_receiving_goods_list")
    LiveData<OrderListBean> getWaitReceivingGoodsList(@Body RequestBody body);

    @POST("order/all_list_v1")
    LiveData<OrderListBean> getAllOrderList(@Body RequestBody body);

    /**
     * Unlike the other order lists, this path has the dianplus prefix and returns its own
     * DinaPlusOrderBean.
     */
    @POST("dianplus/order_list")
    LiveData<DinaPlusOrderBean> getDianPlusOrderList(@Body RequestBody body);

    /**
     * The waiting-receive detail and the general order detail both map to OrderDetailsBean.
     */
    @POST("order/waiting_receive_detail")
    LiveData<OrderDetailsBean> getWaitingReceiveDetail(@Body RequestBody body);

    @POST("order/get_pay_order_num")
    LiveData<OrderTabNumBean> getPayOrderNum(@Body RequestBody body);

    @POST("order/order_detail_v1")
    LiveData<OrderDetailsBean> getOrderDetail(@Body RequestBody body);

    @POST("order/cancel_order")
    LiveData<CompleteOrderBean> cancelOrder(@Body RequestBody body);

    /**
     * The cipher query sits outside the order prefix, under marketing/coupon/cipher.
     */
    @POST("marketing/coupon/cipher/cipher_query_v4")
    LiveData<CipherBean> getCipherInfo(@Body RequestBody body);

    /**
     * Submitting an order and completing order items both return OrderStatusBean.
     */
    @POST("order/submit_order_v6")
    LiveData<OrderStatusBean> submitOrder(@Body RequestBody body);

    @POST("order/complete_order_items")
    LiveData<OrderStatusBean> getCompleteOrderItems(@Body RequestBody body);

    @POST("order/refund_goods_list")
    LiveData<OrderAfterSaleListBean> getRefundGoodsList(@Body RequestBody body);

    @POST("order/get_refund_detail")
    LiveData<RefundInfoBean> getRefundDetail(@Body RequestBody body);

    /**
     * Both exchange calls return ReturnsInfoBean, while refund detail, cancel refund and save
     * express return RefundInfoBean.
     */
    @POST("order/complete_exchange_order_item")
    LiveData<ReturnsInfoBean> getCompleteExchangeOrderItem(@Body RequestBody body);

    @POST("order/save_exchange_express")
    LiveData<ReturnsInfoBean> saveExchangeExpress(@Body RequestBody body);

    @POST("order/cancel_refund")
    LiveData<RefundInfoBean> cancelRefund(@Body RequestBody body);

    @POST("order/save_express")
    LiveData<RefundInfoBean> saveExpress(@Body RequestBody body);

    @POST("order/order_acquire_point_detail_v1")
    LiveData<IntegralDialogBean> getAcquirePointDetail(@Body RequestBody body);

    /**
     * The points describe call returns a generic StringBean rather than an order bean.
     */
    @POST("order/order_acquire_point_describe_v1")
    LiveData<StringBean> getAcquirePointDescribe(@Body RequestBody body);

    @POST("order/find_share_order_list")
    LiveData<CompletedOrderListBean> findShareOrderList(@Body RequestBody body);

}
