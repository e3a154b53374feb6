package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.mall.refund.RefundInfoBean
import order.OrderApi
import org.json.JSONObject

/**
 * Refund requests of the refund pages. Each call returns the API's LiveData as is.
 */
class RefundViewModel : ViewModel() {

    /** 退款详情 */
    fun getRefundDetail(refundId: String?): LiveData<RefundInfoBean> =
        ApiClient.getInstance().create(OrderApi::class.java)
            .getRefundDetail(AppHelper.jsonObjectToBody(JSONObject().put("refundId", refundId ?: "")))

    /** 撤销退款申请 */
    fun cancelRefund(refundId: String?): LiveData<RefundInfoBean> =
        ApiClient.getInstance().create(OrderApi::class.java)
            .cancelRefund(AppHelper.jsonObjectToBody(JSONObject().put("refundId", refundId ?: "")))
}
