package com.peldavio.common.dialog

import com.peldavio.mall.detail.holder.MatchCartViewHolder
import com.peldavio.mall.refund.dialog.SkuSizeDialog
import sizeselect.SizeSelectDialog
import app.click2.CommonDialog

/**
 * Dialog callbacks grouped by [type]; [target] is the object the callback acts on.
 */
class DialogDispatchHandler(val target: Any, val type: Int) : CommonDialog.DialogListener {
    /**
     * type fixes the class of target: 0 is UploadImageDialog, 1 is MatchCartViewHolder, 2 is
     * SkuSizeDialog, and any other value is sizeselect.SizeSelectDialog. A mismatch throws
     * ClassCastException.
     */
    override fun onDialogAction(dialog: CommonDialog?) {
        when (type) {
            0 -> {
                val uploadDialog = target as UploadImageDialog
                // Dismisses before notifying, so onDismiss runs with the dialog already closed.
                uploadDialog.dismiss()
                uploadDialog.listener.onDismiss()
            }
            1 -> {
                target as MatchCartViewHolder
            }
            2 -> {
                target as SkuSizeDialog
            }
            else -> {
                val sizeDialog = target as SizeSelectDialog
                // Skipped when no size callback is set.
                sizeDialog.sizeCallback?.onSelect(sizeDialog.lastSelected)
            }
        }
    }
}
