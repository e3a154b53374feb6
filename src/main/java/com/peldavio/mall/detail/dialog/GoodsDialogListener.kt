package com.peldavio.mall.detail.dialog

import app.click2.CommonDialog

/**
 * kind picks what happens when the dialog shows.
 * 0: the single-SKU dialog reports its current SKU to the SKU listener, as the pack dialog does.
 */
class GoodsDialogListener(val target: Any, val kind: Int) : CommonDialog.DialogListener {
    override fun onShow(dialog: CommonDialog) {
        when (kind) {
            0 -> {
                val selectDialog = target as GoodsSelectDialog
                // With no listener set yet, nothing is reported.
                if (selectDialog.isSelectListenerSet()) {
                    selectDialog.selectListener.onSkuSelected(selectDialog.selectedSku)
                }
            }
        }
    }
}
