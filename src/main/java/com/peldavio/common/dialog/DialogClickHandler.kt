/*
 * Listener that picks its action by type and casts listener to the class that type expects. Type 0
 * reports event 171106 with a CipherDialog's skuIds, orderId and source. Type 1 passes a
 * SizeSelectDialog's selected size to its dismissListener. Other types only cast listener to
 * GoodsDetailBottomView.
 */
package com.peldavio.common.dialog

import android.view.View
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import track.TrackEventBuilder
import app.click2.CommonDialog

/**
 * Dialog callbacks grouped by [type]; [listener] is the object the callback acts on.
 */
class DialogClickHandler(val type: Int, val listener: View.OnClickListener) : CommonDialog.DialogListener {
    override fun onDialogAction(dialog: CommonDialog?) {
        when (type) {
            0 -> {
                val cipherDialog = listener as CipherDialog
                TrackEventBuilder("171106").apply {
                    setSkuIds(cipherDialog.skuIds)
                    setOrderId(cipherDialog.orderId)
                    setSource(cipherDialog.source)
                    setType(1)
                    report()
                }
            }
            1 -> {
                val sizeDialog = listener as SizeSelectDialog
                // When showStat is 0, the selection is cleared first, so onSizePicked receives
                // null. If dismissListener is null, nothing is called.
                if (sizeDialog.mSpuInfo.showStat == 0) {
                    sizeDialog.selectedSize = null
                }
                sizeDialog.dismissListener?.onSizePicked(sizeDialog.selectedSize)
            }
            else -> {
                listener as GoodsDetailBottomView
            }
        }
    }
}
