/*
 * Reacts to a dialog click in one of two ways, chosen by type. Type 0 treats the dialog as a
 * GoodsSelectDialog and hands its selectedSku to its selectListener, if one is set. Any other type
 * treats the dialog as a ConfirmReceiveGoodsDialog.Builder and sends tracking event 170316 with
 * the page name, event type 1, the source type and the joined SKU ids.
 */
package com.peldavio.mall.detail.dialog

import android.text.TextUtils
import app.click2.CommonDialog
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.mall.order.dialog.ConfirmReceiveGoodsDialog
import track.TrackEventBuilder

class ReceiveGoodsCallback(val dialog: CommonDialog.ActionDialog<*>, val type: Int) : CommonDialog.DialogListener {
    override fun onClick(commonDialog: CommonDialog?) {
        when (type) {
            0 -> {
                // Type 0 requires a GoodsSelectDialog: the cast throws otherwise, and after it the
                // dialog is smart-cast for the next line.
                dialog as GoodsSelectDialog
                dialog.selectListener?.onSkuSelected(dialog.selectedSku)
            }
            else -> {
                val builder = this.dialog as ConfirmReceiveGoodsDialog.Builder
                TrackEventBuilder("170316").apply {
                    setPageName(builder.pageName)
                    setEventType(1)
                    setSourceType(builder.sourceType)
                    val skuIds = builder.joinSkuIds(builder.orderDetail?.orderItems as ArrayList<OrderItemInfo>)
                    // The extra is set only when joining the order items' SKU ids gives a
                    // non-empty string.
                    if (!TextUtils.isEmpty(skuIds)) {
                        setExtra(skuIds)
                    }
                }.send()
            }
        }
    }
}
