/*
 * Starts an Alipay payment for an order and broadcasts the outcome. aliPay checks that some app
 * handles the alipays scheme and that the network is up, then posts the order id, amount and uid
 * to payOrderByAliPay. On a code 2000 reply it passes the returned data to internalBuy, which
 * hands orderInfo to PayCore.aliPay. Payment results go out on LiveEventBus as cancel, failure or
 * success events rather than to a caller, and any other reply opens showPayDialog with the server
 * message.
 */
package com.peldavio.pay.alipay

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.pay.PayApi
import com.peldavio.pay.PayCore
import com.peldavio.pay.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.click2.CommonDialog
import app.click2.ToastUtils2
import app.net.AppHelper
import app.network.ApiClient
import app.pay.PayCallback
import app.route.OrderRouter
import network.NetworkUtils2
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AliPayImpl {


    internal fun internalBuy(data: AliPayData?, activity: CommonActivity<*>?, orderId: String?) {
        // A null data passes a null orderInfo on to PayCore.aliPay.
        PayCore.aliPay(data?.orderInfo, object : PayCallback {
            override fun onPayCancel(resultInfo: String?) {
                LiveEventBus.get("event_pay_cancel", String::class.java).post("cancel")
            }

            // A payment still being confirmed is posted on the same failure event as a failed one,
            // so listeners cannot tell the two apart.
            override fun onPayConfirming(resultInfo: String?) {
                LiveEventBus.get("event_pay_failure", String::class.java)
                    .post("failure")
            }

            override fun onPayFailure(resultInfo: String?) {
                LiveEventBus.get("event_pay_failure", String::class.java)
                    .post("failure")
            }

            override fun onPaySuccess(resultInfo: String?) {
                LiveEventBus.get("event_pay_success", String::class.java)
                    .post("success")
            }
        })
    }


    private fun isAliPayNotInstalled(): Boolean {
        // Asks whether any installed activity can handle a VIEW intent for this scheme, and no
        // match means Alipay is treated as not installed.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(Utils.getApp().packageManager)
        return componentName == null
    }


    internal fun showPayDialog(activity: CommonActivity<*>, msg: String, orderId: String?) {
        val dialog = MessageDialog(activity)
        dialog.messageView.text = msg
        // Only the confirm button is shown, so confirming is the visible way out of the dialog.
        dialog.hideView(R.id.tv_ui_cancel)
        dialog.confirmView.text = StringUtils.getString(R.string.common_confirm2)
        dialog.listener = object : MessageDialogListener {
            override fun onCancel(dialog: CommonDialog) {
                dialog.dismiss()
            }

            override fun onConfirm(dialog: CommonDialog) {
                // An absent orderId opens order details with an empty id.
                OrderRouter.openOrderDetails(orderId ?: "", "")
                // Notifies event_order_create listeners, then dismisses the dialog and finishes
                // the calling activity.
                LiveEventBus.get("event_order_create", String::class.java)
                    .post("event_order_create")
                dialog.dismiss()
                activity.finish()
            }
        }
        dialog.show()
    }


    fun aliPay(orderDetailInfo: OrderDetailsBean.OrderDetailInfo) {
        // Uses whatever activity is on top, and if that is not a CommonActivity while Alipay is
        // installed, the method does nothing.
        val activity = ActivityUtils.getTopActivity()
        if (isAliPayNotInstalled()) {
            ToastUtils2.show(activity, StringUtils.getString(R.string.not_install_alipay))
        } else {
            if (activity is CommonActivity<*>) {
                // Returns before the loading dialog is shown, so nothing needs hiding on this
                // path.
                if (!NetworkUtils2.isConnected(activity)) {
                    ToastUtils2.show(activity, activity.getString(R.string.common_network))
                    return
                }
                activity.showDialog()
                val params = JSONObject()
                // If a put throws, the error is printed and the request is still sent with
                // whatever fields were added.
                try {
                    params.put("orderId", orderDetailInfo.orderId)
                    params.put("payMoney", orderDetailInfo.realPayMoney)
                    params.put("uid", orderDetailInfo.uid)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                ApiClient.getInstance().create(PayApi::class.java)
                    .payOrderByAliPay(AppHelper.jsonObjectToBody(params))
                    .enqueue(object : Callback<AliPayBean> {
                        // Network errors hide the loader and show a toast, and the activity stays
                        // open with no dialog.
                        override fun onFailure(call: Call<AliPayBean>, t: Throwable) {
                            activity.hideDialog()
                            ToastUtils2.show(activity, activity.getString(R.string.common_network))
                        }

                        override fun onResponse(
                            call: Call<AliPayBean>,
                            response: Response<AliPayBean>
                        ) {
                            // Hidden first so every response path leaves the loader closed.
                            activity.hideDialog()
                            // A null body or any other code falls to the dialog branch, with an
                            // empty message when the body is null.
                            if (response.body() != null && response.body()?.code == 2000) {
                                internalBuy(
                                    response.body()?.data,
                                    activity,
                                    orderDetailInfo.orderId
                                )
                            } else {
                                if (orderDetailInfo != null) {
                                    showPayDialog(
                                        activity,
                                        response.body()?.msg ?: "",
                                        orderDetailInfo.orderId
                                    )
                                } else {
                                    activity.finish()
                                }
                            }
                        }
                    })
            }
        }
    }

}
