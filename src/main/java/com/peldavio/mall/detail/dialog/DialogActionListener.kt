/*
 * Reacts to a dialog being shown by branching on kind and casting target to the type that kind
 * expects. Kind 0 hands a pack builder's sku info to its callback, kind 3 sends a tracking event,
 * and any other value re-enables a follow button; kinds 1 and 2 only cast.
 */
package com.peldavio.mall.detail.dialog

import app.click2.CommonDialog
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import com.peldavio.mall.refund.dialog.MultiRefundGoodsDialog
import com.peldavio.view.follow.CommonFollowButton
import track.TrackEventBuilder

/**
 * target must be the type its kind expects, or the cast in onShow throws ClassCastException; with
 * kind 0, a null builder callback means nothing is called.
 */
class DialogActionListener(val target: Any, val kind: Int) : CommonDialog.DialogListener {
    override fun onShow(dialog: CommonDialog) {
        when(kind){
            0 -> {
                val builder:PackGoodsSelectDialog.Builder = target as PackGoodsSelectDialog.Builder
                builder.callback?.onSkuPicked(builder.skuInfo)
            }
            1 -> {
                val view:GoodsDetailBottomView = target as GoodsDetailBottomView
            }
            2 -> {
                val view:GoodsDetailSizeBottomView = target as GoodsDetailSizeBottomView
            }
            3 -> {
                val d:MultiRefundGoodsDialog = target as MultiRefundGoodsDialog
                // The page name comes from the refund dialog's emptyText, and the event is sent
                // with event type 1.
                val event = TrackEventBuilder("150624")
                event.setPageName(d.emptyText)
                event.setEventType(1)
                event.track()
            }
            else->{
                val view:CommonFollowButton = target as CommonFollowButton
                view.isEnabled = true
            }
        }
    }
}
