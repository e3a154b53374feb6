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

import dj.a_2;
import dj.o_2;

import okhttp3.c0_2;

/**
 * Endpoint paths for refund, exchange and return-way screens. Each method takes a prepared request
 * body and returns LiveData, so callers observe the result instead of blocking.
 */
public interface RefundApi {
    @o_2("order/request_refund")
    LiveData<ApplyRefundResultData> requestRefund(@a_2 c0_2 body);

    @o_2("goods/sku_size_info_v3")
    LiveData<SizeInfoData> getSkuSizeInfo(@a_2 c0_2 body);

    @o_2("order/get_way_info")
    LiveData<ReturnWayData> getWayInfo(@a_2 c0_2 body);

    /**
     * getWayInfo, getTakeTime and getReturnWayInfo all yield ReturnWayData, so changes to that
     * bean affect all three replies.
     */
    @o_2("order/get_take_time")
    LiveData<ReturnWayData> getTakeTime(@a_2 c0_2 body);

    @o_2("order/confirm_return_way_v1")
    LiveData<ApplyRefundWayBean> confirmReturnWay(@a_2 c0_2 requestBody);

    @o_2("order/query_order_merge_logistics")
    LiveData<CheckMergeLogisticBean> queryOrderMergeLogistics(@a_2 c0_2 body);

    @o_2("order/request_exchange")
    LiveData<ApplyReturnsWayBean> requestExchange(@a_2 c0_2 body);

    @o_2("order/get_request_exchange_info")
    LiveData<ApplyReturnsBean> getRequestExchangeInfo(@a_2 c0_2 body);

    /**
     * This shares ApplyRefundWayBean with confirmReturnWay, so both replies must keep that bean's
     * shape.
     */
    @o_2("order/check_exchange_detail_to_return")
    LiveData<ApplyRefundWayBean> checkExchangeDetailToReturn(@a_2 c0_2 requestBody);

    @o_2("order/change_take_time")
    LiveData<CommonStringBean> changeTakeTime(@a_2 c0_2 requestBody);

    @o_2("order/get_exchange_detail")
    LiveData<ReturnsInfoBean> getExchangeDetail(@a_2 c0_2 body);

    @o_2("order/return_way_info")
    LiveData<ReturnWayData> getReturnWayInfo(@a_2 c0_2 body);

    @o_2("order/get_request_refund_info")
    LiveData<ApplyRefundData> getRequestRefundInfo(@a_2 c0_2 body);
}
