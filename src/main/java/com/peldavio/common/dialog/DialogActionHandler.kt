/*
 * Dialog listener that picks its action by type and casts target to the class that type expects.
 * Type 0 reports event 171105 with a CipherDialog's skuIds, orderId and source. Type 1 clears a
 * GoodsDetailMatchCartViewHolder's selectedCard. Any other type only casts target to
 * GoodsDetailSizeBottomView.
 */
package com.peldavio.common.dialog

import com.peldavio.mall.detail.holder.GoodsDetailMatchCartViewHolder
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import track.TrackEventBuilder
import app.click2.CommonDialog

/**
 * Dialog callbacks grouped by [type]; [target] is the object the callback acts on.
 */
class DialogActionHandler(val target: Any, val type: Int) : CommonDialog.DialogListener {
    override fun onDialogAction(dialog: CommonDialog?) {
        when (type) {
            0 -> {
                // A target of any other class throws ClassCastException here.
                val cipherDialog = target as CipherDialog
                TrackEventBuilder("171105").apply {
                    setSkuIds(cipherDialog.skuIds)
                    setOrderId(cipherDialog.orderId)
                    setSource(cipherDialog.source)
                    setType(1)
                    report()
                }
            }
            1 -> {
                val holder = target as GoodsDetailMatchCartViewHolder
                holder.selectedCard = null
            }
            else -> {
                target as GoodsDetailSizeBottomView
            }
        }
    }
}
