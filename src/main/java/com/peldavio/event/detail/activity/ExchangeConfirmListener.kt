/*
 * Dialog listener for the exchange confirmation: both buttons dismiss the dialog, and only confirm
 * then calls confirmExchangeLottery on the activity.
 */
package com.peldavio.event.detail.activity

import com.peldavio.common.dialog.MessageDialogListener
import app.click2.CommonDialog

class ExchangeConfirmListener(
    private val activity: ExchangeLotteryActivity
) : MessageDialogListener {
    override fun onConfirm(dialog: CommonDialog) {
        dialog.dismiss()
        activity.confirmExchangeLottery()
    }

    override fun onCancel(dialog: CommonDialog) {
        dialog.dismiss()
    }
}
