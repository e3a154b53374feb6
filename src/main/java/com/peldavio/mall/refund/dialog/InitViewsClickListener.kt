/*
 * Logs the dialog's selected items, passes them to onSelected if it is set, then dismisses the
 * dialog.
 */
package com.peldavio.mall.refund.dialog

import android.widget.TextView
import log.Logger

class InitViewsClickListener (private val dialog : MultiRefundGoodsDialog) : (TextView) -> Unit{

    override fun invoke(view: TextView) {
        Logger.d("dbgdbgdbg", "data = ${dialog.selectedItems}")
        dialog.onSelected?.invoke(dialog.selectedItems)
        dialog.dismiss()
    }
}
