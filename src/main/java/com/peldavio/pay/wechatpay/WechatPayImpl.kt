/*
 * Starts WeChat payments from the topmost activity along two paths. One asks the backend, through
 * PayApi, to create the payment for an order and then hands the returned WechatPayInfo to
 * PayCore.sendWeChatPay. The other builds a WechatPayInfo directly from an already signed
 * PaySignVo. Both paths first check that WeChat is installed and recent enough, that the top
 * activity is a CommonActivity and that the network is connected. Results come back through
 * OnWechatPayListener and are rebroadcast as LiveEventBus events, with a separate set of event
 * names for each path.
 */
package com.peldavio.pay.wechatpay

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.PaySignVo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.pay.PayApi
import com.peldavio.pay.PayCore
import com.peldavio.pay.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.route.OrderRouter
import app.click2.CommonDialog
import app.click2.ToastUtils2
import network.NetworkUtils2

object WechatPayImpl {

    /**
     * 执行微信支付
     */
    fun wechatPay(orderDetailInfo: OrderDetailsBean.OrderDetailInfo) {
        val activity = ActivityUtils.getTopActivity()
        // Created with no app id, this handle serves only for the install and version checks
        // below; the payment itself is sent by PayCore.
        val msgApi = WXAPIFactory.createWXAPI(activity, null)
        // 判断是否安装微信
        if (!msgApi.isWXAppInstalled) {
            ToastUtils.showLong(StringUtils.getString(R.string.not_install_wechat))
            return
        }
        // 判断支持微信支付的api
        if (msgApi.wxAppSupportAPI < Build.PAY_SUPPORTED_SDK_INT) {
            ToastUtils.showLong(StringUtils.getString(R.string.is_not_latest_wechat))
            return
        }
        // If the top activity is not a CommonActivity, the method ends with no request and no
        // message.
        if (activity is CommonActivity<*>) {
            if (!NetworkUtils2.isConnected(activity)) {
                ToastUtils2.show(
                    activity,
                    activity.getString(R.string.common_network)
                )
                return
            }
            // The loading dialog stays up until the backend answers; onFailure and onResponse both
            // hide it before doing anything else.
            activity.showDialog()
            val params = JSONObject()
            // A JSONException here is only printed, so the request is still sent with whatever
            // keys were added before the failure.
            try {
                params.put("orderId", orderDetailInfo.orderId)
                params.put("payMoney", orderDetailInfo.realPayMoney)
                params.put("uid", orderDetailInfo.uid)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val api = ApiClient.getInstance().create(PayApi::class.java)
            api.payOrderByWechat(AppHelper.jsonObjectToBody(params))
                .enqueue(object : Callback<WechatPayBean> {
                    override fun onFailure(call: Call<WechatPayBean>, t: Throwable) {
                        activity.hideDialog()
                        ToastUtils2.show(activity, activity.getString(R.string.common_network))
                    }
                    override fun onResponse(
                        call: Call<WechatPayBean>,
                        response: Response<WechatPayBean>
                    ) {
                        activity.hideDialog()
                        val result = response.body()
                        // Only code 2000 counts as success: the pay-status event is posted and the
                        // returned payment data is passed on to WeChat. Any other code, including
                        // a missing body, shows the server message (or an empty one) in a dialog
                        // that leads to the order details.
                        if (result?.code == 2000) {
                            LiveEventBus.get("update_pay_status", String::class.java).post("")
                            internalBuy(activity, response.body()?.data)
                        } else if (orderDetailInfo == null) {
                            activity.finish()
                        } else {
                            showPayDialog(activity, result?.msg ?: "", orderDetailInfo.orderId)
                        }
                    }
                })
        }
    }

    /**
     * Skips the backend call: the signature fields in paySignVo are copied one to one into a
     * WechatPayInfo and sent straight to WeChat, after the same install, version and network
     * checks; no loading dialog is shown on this path.
     */
    fun wechatPay(paySignVo: PaySignVo) {
        val activity = ActivityUtils.getTopActivity()
        val msgApi = WXAPIFactory.createWXAPI(activity, null)
        // 判断是否安装微信
        if (!msgApi.isWXAppInstalled) {
            ToastUtils.showLong(StringUtils.getString(R.string.not_install_wechat))
            return
        }
        // 判断支持微信支付的api
        if (msgApi.wxAppSupportAPI < Build.PAY_SUPPORTED_SDK_INT) {
            ToastUtils.showLong(StringUtils.getString(R.string.is_not_latest_wechat))
            return
        }
        if (activity is CommonActivity<*>) {
            if (!NetworkUtils2.isConnected(activity)) {
                ToastUtils2.show(
                    activity,
                    activity.getString(R.string.common_network)
                )
                return
            }
            // Here the pay-status event is posted before WeChat is opened, whereas the order flow
            // posts it only after a 2000 reply.
            LiveEventBus.get("update_pay_status", String::class.java).post("")
            val bean = WechatPayInfo()
            bean.appId = paySignVo.appId
            bean.nonceStr = paySignVo.nonceStr
            bean.packageName = paySignVo.packageName
            bean.partnerId = paySignVo.partnerId
            bean.prepayId = paySignVo.prepayId
            bean.sign = paySignVo.sign
            bean.timestamp = paySignVo.timestamp
            internalBuyPurchase(activity, bean)
        }
    }

    /**
     * Maps the SDK result for the order flow onto the event_pay_* keys. Cancel and failure hide
     * the dialog, success does not, and errorCode is not used. wxPayInfo is null when the response
     * had no data.
     */
    private fun internalBuy(activity: CommonActivity<*>, wxPayInfo: WechatPayInfo?) {
        PayCore.sendWeChatPay(wxPayInfo, object : OnWechatPayListener {
            override fun onPaySuccess(errorCode: Int) {
                LiveEventBus.get("event_pay_success", String::class.java).post("success")
            }

            override fun onPayCancel(errorCode: Int) {
                activity.hideDialog()
                LiveEventBus.get("event_pay_cancel", String::class.java).post("cancel")
            }

            override fun onPayFailure(errorCode: Int) {
                activity.hideDialog()
                LiveEventBus.get("event_pay_failure", String::class.java).post("failure")
            }
        })
    }

    /**
     * Same as internalBuy but for signed PaySignVo payments, posting to the *_purchase keys, which
     * keeps the two flows' results apart.
     */
    private fun internalBuyPurchase(activity: CommonActivity<*>, wxPayInfo: WechatPayInfo) {
        PayCore.sendWeChatPay(wxPayInfo, object : OnWechatPayListener {
            override fun onPaySuccess(errorCode: Int) {
                LiveEventBus.get("event_pay_success_purchase", String::class.java).post("success")
            }

            override fun onPayCancel(errorCode: Int) {
                activity.hideDialog()
                LiveEventBus.get("event_pay_cancel_purchase", String::class.java).post("cancel")
            }

            override fun onPayFailure(errorCode: Int) {
                activity.hideDialog()
                LiveEventBus.get("event_pay_failure_purchase", String::class.java).post("failure")
            }
        })
    }

    internal fun showPayDialog(activity: CommonActivity<*>, msg: String, orderId: String) {
        // A late network reply can arrive after the activity is finished or destroyed, in which
        // case no dialog is shown.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        val dialog = MessageDialog(activity)
        dialog.messageView.text = msg
        dialog.confirmView.text = StringUtils.getString(R.string.common_confirm2)
        dialog.listener = object : MessageDialogListener {
            override fun onCancel(dialog: CommonDialog) {
                dialog.dismiss()
            }

            // Confirm opens the order details, posts event_order_create and closes the current
            // activity; cancel only dismisses the dialog.
            override fun onConfirm(dialog: CommonDialog) {
                OrderRouter.openOrderDetails(orderId, "")
                LiveEventBus.get("event_order_create", String::class.java).post("event_order_create")
                dialog.dismiss()
                activity.finish()
            }
        }
        dialog.show()
    }
}
