/*
 * Dialog action handler that acts only for codes 3003 and 3006: it opens order details for the
 * activity's current order with cipherMsg, then finishes the activity; any other code does
 * nothing.
 */
package com.peldavio.purchase.activity

import app.route.OrderRouter
import app.click2.CommonDialog

class DialogOptionCallback(private val code: Int,
                           private val activity: PurchaseConfirmOrderActivity,
                           private val cipherMsg: String) : CommonDialog.DialogListener {
    override fun onAction(dialog: CommonDialog?) {
        when(code) {
            3003, 3006 -> {
                // The order id comes through a safe call, so it is null when the activity has no
                // orderInfo.
                OrderRouter.openOrderDetails(
                    activity.orderInfo?.orderId, cipherMsg
                )
                activity.finish()
            }
        }
    }
}
