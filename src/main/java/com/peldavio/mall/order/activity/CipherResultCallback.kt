/*
 * Handles the dialog result shown when the confirm-order page's cipher cannot be used, branching
 * on the result code it was built with. Codes 3003 and 3006 open the order details with
 * backUsedCipherMsg, finish the activity, and then copy cipher fields from statusInfo onto it.
 * Codes 3041, 3053, 3020 and 3021 stay on the page, copy the cipher fields, refresh the order and
 * reopen the cipher view. In both branches a missing statusInfo resets the cipher instead, and any
 * other code does nothing.
 */
package com.peldavio.mall.order.activity

import android.text.TextUtils
import app.click2.CommonDialog
import app.route.OrderRouter
import com.peldavio.common.bean.order.OrderStatusInfo
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 确认订单，针对口令卡不能使用时的回调处理
 */
class CipherResultCallback(
    private val code: Int,
    private val activity: ConfirmOrderActivity,
    private val backUsedCipherMsg: String,
    private val statusInfo: OrderStatusInfo?
) : CommonDialog.DialogListener {
    override fun onResult(dialog: CommonDialog) {
        when (code) {
            3003,
            3006 -> {
                OrderRouter.openOrderDetails(activity.orderInfo.orderId, backUsedCipherMsg)
                activity.finish()
                activity.refreshIntegral()
                if (statusInfo != null) {
                    // cipherId is assigned even when it is empty, so an empty id from statusInfo
                    // clears the current one. The other fields and the cipher view change only
                    // when the id is non-empty.
                    activity.cipherId = statusInfo.cipherId ?: ""
                    if (!TextUtils.isEmpty(activity.cipherId)) {
                        activity.cipherName = statusInfo.cipherName
                        activity.cipherPoint = statusInfo.cipherPoint.toDouble()
                        activity.cipherStatus = statusInfo.enable
                        activity.cipherGiftName = statusInfo.cipherGift
                        activity.toCipherViewWithoutCheckPoint(statusInfo.cipherMsg)
                    }
                } else {
                    activity.resetCipher()
                }
            }
            3041, 3053,
            3020, 3021 -> {
                // Both statusInfo and its orderInfo must be present; otherwise the cipher is
                // reset.
                if (statusInfo != null && statusInfo.orderInfo != null) {
                    activity.cipherId = statusInfo.cipherId ?: ""
                    activity.cipherName = statusInfo.cipherName ?: ""
                    activity.cipherPoint = statusInfo.cipherPoint.toDouble()
                    activity.cipherStatus = statusInfo.enable
                    activity.cipherGiftName = statusInfo.cipherGift ?: ""
                    if (code == 3021) {
                        activity.couponId = ""
                    }
                    activity.refreshOrderInfo(statusInfo.orderInfo)
                    activity.toCipherViewWithoutCheckPoint(statusInfo.cipherMsg ?: "")
                } else {
                    activity.resetCipher()
                }
                // This check sits outside the if/else, so a 3053 refreshes the cart whether or not
                // statusInfo could be used.
                if (code == 3053) {
                    LiveEventBus.get("refresh_shopping_cart", String::class.java).post("")
                }
            }
        }
    }

}
