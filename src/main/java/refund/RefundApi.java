/*
 * Declares the order refund, return and exchange endpoints as a Retrofit service. Each method
 * POSTs the caller-built RequestBody to a path relative to the Retrofit base URL. It returns
 * LiveData holding the parsed response bean. Retrofit's built-in call adapters do not produce
 * LiveData, so the Retrofit instance that creates this service needs a call adapter factory for
 * it. It also needs a converter for the bean types.
 */
package refund;

import androidx.lifecycle.LiveData;

import com.peldavio.base.bean.CommonStringBean;
import com.peldavio.common.bean.mall.refund.ApplyRefundData;
import com.peldavio.common.bean.mall.refund.ApplyRefundResultData;
import com.peldavio.common.bean.mall.refund.ApplyRefundWayBean;
import com.peldavio.common.bean.mall.refund.ApplyReturnsBean;
import com.peldavio.common.bean.mall.refund.ApplyReturnsWayBean;
import com.peldavio.common.bean.mall.refund.CheckMergeLogisticBean;
import com.peldavio.common.bean.mall.refund.ReturnWayData;
import com.peldavio.common.bean.mall.refund.ReturnsInfoBean;
import com.peldavio.common.bean.size.SizeInfoData;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface RefundApi {
    /**
     * The body is sent as given, so the caller sets its content type and fields when building the
     * RequestBody.
     */
    @POST("order/request_refund")
    LiveData<ApplyRefundResultData> requestRefund(@Body RequestBody body);

    @POST("goods/sku_size_info_v3")
    LiveData<SizeInfoData> getSkuSizeInfo(@Body RequestBody body);

    /**
     * get_way_info, get_take_time and return_way_info all parse into ReturnWayData, so one
     * consumer can read any of the three.
     */
    @POST("order/get_way_info")
    LiveData<ReturnWayData> getWayInfo(@Body RequestBody body);

    @POST("order/get_take_time")
    LiveData<ReturnWayData> getTakeTime(@Body RequestBody body);

    @POST("order/confirm_return_way_v1")
    LiveData<ApplyRefundWayBean> confirmReturnWay(@Body RequestBody requestBody);

    @POST("order/query_order_merge_logistics")
    LiveData<CheckMergeLogisticBean> queryOrderMergeLogistics(@Body RequestBody body);

    @POST("order/request_exchange")
    LiveData<ApplyReturnsWayBean> requestExchange(@Body RequestBody body);

    @POST("order/get_request_exchange_info")
    LiveData<ApplyReturnsBean> getRequestExchangeInfo(@Body RequestBody body);

    @POST("order/check_exchange_detail_to_return")
    LiveData<ApplyRefundWayBean> checkExchangeDetailToReturn(@Body RequestBody requestBody);

    /**
     * Unlike the others, this reply parses into the shared CommonStringBean rather than a
     * refund-specific bean.
     */
    @POST("order/change_take_time")
    LiveData<CommonStringBean> changeTakeTime(@Body RequestBody requestBody);

    @POST("order/get_exchange_detail")
    LiveData<ReturnsInfoBean> getExchangeDetail(@Body RequestBody body);

    @POST("order/return_way_info")
    LiveData<ReturnWayData> getReturnWayInfo(@Body RequestBody body);

    @POST("order/get_request_refund_info")
    LiveData<ApplyRefundData> getRequestRefundInfo(@Body RequestBody body);
}
