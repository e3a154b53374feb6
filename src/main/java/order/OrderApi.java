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

import dj.a_2;
import dj.o_2;

import okhttp3.RequestBody;

/**
 * Every call takes one prebuilt RequestBody and returns LiveData of its bean. Version suffixes
 * such as _v1, _v4 and _v6 are part of the path string, so changing them calls a different server
 * route.
 */
public interface OrderApi {
    @o_2("order/get_order_items")
    LiveData<OrderItemBean> getOrderItems(@a_2 RequestBody body);

    /**
     * The four list endpoints from here share OrderListBean, so a change to that bean affects
     * every one of them.
     */
    @o_2("order/wait_for_pay_list")
    LiveData<OrderListBean> getWaitForPayList(@a_2 RequestBody body);

    @o_2("order/wait_send_out_goods_list")
    LiveData<OrderListBean> getWaitSendOutGoodsList(@a_2 RequestBody body);

    @o_2("order/wait_receiving_goods_list")
    LiveData<OrderListBean> getWaitReceivingGoodsList(@a_2 RequestBody body);

    @o_2("order/all_list_v1")
    LiveData<OrderListBean> getAllOrderList(@a_2 RequestBody body);

    /**
     * Uses the dianplus prefix rather than order/, and has its own bean type.
     */
    @o_2("dianplus/order_list")
    LiveData<DinaPlusOrderBean> getDianPlusOrderList(@a_2 RequestBody body);

    /**
     * Returns the same OrderDetailsBean as getOrderDetail.
     */
    @o_2("order/waiting_receive_detail")
    LiveData<OrderDetailsBean> getWaitingReceiveDetail(@a_2 RequestBody body);

    @o_2("order/get_pay_order_num")
    LiveData<OrderTabNumBean> getPayOrderNum(@a_2 RequestBody body);

    @o_2("order/order_detail_v1")
    LiveData<OrderDetailsBean> getOrderDetail(@a_2 RequestBody body);

    @o_2("order/cancel_order")
    LiveData<CompleteOrderBean> cancelOrder(@a_2 RequestBody body);

    /**
     * Lives under marketing/coupon, not under order/.
     */
    @o_2("marketing/coupon/cipher/cipher_query_v4")
    LiveData<CipherBean> getCipherInfo(@a_2 RequestBody body);

    @o_2("order/submit_order_v6")
    LiveData<OrderStatusBean> submitOrder(@a_2 RequestBody body);

    /**
     * Returns OrderStatusBean, the same bean as submitOrder.
     */
    @o_2("order/complete_order_items")
    LiveData<OrderStatusBean> getCompleteOrderItems(@a_2 RequestBody body);

    @o_2("order/refund_goods_list")
    LiveData<OrderAfterSaleListBean> getRefundGoodsList(@a_2 RequestBody body);

    @o_2("order/get_refund_detail")
    LiveData<RefundInfoBean> getRefundDetail(@a_2 RequestBody body);

    @o_2("order/complete_exchange_order_item")
    LiveData<ReturnsInfoBean> getCompleteExchangeOrderItem(@a_2 RequestBody body);

    @o_2("order/save_exchange_express")
    LiveData<ReturnsInfoBean> saveExchangeExpress(@a_2 RequestBody body);

    @o_2("order/cancel_refund")
    LiveData<RefundInfoBean> cancelRefund(@a_2 RequestBody body);

    @o_2("order/save_express")
    LiveData<RefundInfoBean> saveExpress(@a_2 RequestBody body);

    @o_2("order/order_acquire_point_detail_v1")
    LiveData<IntegralDialogBean> getAcquirePointDetail(@a_2 RequestBody body);

    @o_2("order/order_acquire_point_describe_v1")
    LiveData<StringBean> getAcquirePointDescribe(@a_2 RequestBody body);

    @o_2("order/find_share_order_list")
    LiveData<CompletedOrderListBean> findShareOrderList(@a_2 RequestBody body);

}
