/*
 * Handles the two outcomes of the cancel-reason dialog on the order details screen. When a reason
 * is chosen, it checks connectivity, reports event 171303 with operation 1, calls
 * activity.showDialog(), posts the cancel request as a JSON body and passes the response to
 * CancelOrderCallback. Dismissing the dialog reports the same event with operation 0 and sends no
 * request.
 */
package com.peldavio.mall.order.activity

import androidx.lifecycle.LiveData
import com.peldavio.comment.activity.FunctionObserver
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.mall.R
import com.peldavio.mall.order.dialog.OrderPayCancelReasonDialog
import network.NetworkUtils2
import app.network.ApiClient
import order.OrderApi
import org.json.JSONException
import org.json.JSONObject
import app.net.AppHelper
import com.peldavio.common.bean.mall.order.CompleteOrderBean
import app.click2.ToastUtils2
class OrderCancelReasonListener(val activity: OrderDetailsActivity, val orderId: String) : OrderPayCancelReasonDialog.ReasonListener {
    override fun onReasonSelected(cancelCart: Int, confirmReason: String) {
        // When offline it shows the network toast and returns, so neither the tracking event nor
        // the request is sent.
        if (!NetworkUtils2.isConnected(activity.activity)) {
            ToastUtils2.show(activity.activity, activity.getString(R.string.common_network))
            return
        }
        android.support.v4.media.TrackHelper.startEvent("171303", "eventId", "171303").apply {
            setOrderId(activity.orderDetail?.orderId)
            setSkuIds(activity.getSkuIds())
            setOrderStatus(activity.orderDetail?.orderStatus)
            setOperation(1)
            // Only the selected path reports the reason text; cancel() sends the same event
            // without it.
            setReason(confirmReason)
        }.send()
        activity.showDialog()
        var data: LiveData<*>? = null
        try {
            val jsonObject = JSONObject()
            jsonObject.put("orderId", orderId)
            jsonObject.put("uid", LoginInfo.getInstance().uid)
            jsonObject.put("cancelReason", confirmReason)
            // The cancelCart value from the dialog is sent unchanged under the key returnCart.
            jsonObject.put("returnCart", cancelCart)
            data = ApiClient.getInstance().create(OrderApi::class.java).cancelOrder(AppHelper.jsonObjectToBody(jsonObject))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The observer is bound to the activity's lifecycle, so the callback is delivered only
        // while the activity is started, and never after it is destroyed.
        data!!.observe(
            activity,
            FunctionObserver(4) { CancelOrderCallback(activity, orderId).invoke(it as CompleteOrderBean?) }
        )

    }

    override fun cancel() {
        android.support.v4.media.TrackHelper.startEvent("171303", "eventId", "171303").apply {
            setOrderId(activity.orderDetail?.orderId)
            setSkuIds(activity.getSkuIds())
            setOrderStatus(activity.orderDetail?.orderStatus)
            setOperation(0)
        }.send()
    }
}
