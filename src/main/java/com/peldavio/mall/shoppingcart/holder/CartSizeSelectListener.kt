/*
 * Handles the size dialog on a full-buy card. A size change fills in the spu flag and spec name,
 * then posts the size to the holder for confirmation. A submit does anything only when the network
 * check passes and needs both sku and spu ids. It then reports event 150625, asks the holder to
 * check login and notify, and closes the dialog.
 */
package com.peldavio.mall.shoppingcart.holder

import android.text.TextUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.SizeDetailListener
import app.util2.NetworkChecker
import track.TrackEventBuilder
import app.click2.CommonDialog
import app.click2.ToastUtils2

class CartSizeSelectListener(
    val holder: CartFullBuyViewHolder,
    val info: SizeInfo?,
    val card: ShoppingCartGoodsCard
) : SizeDetailListener {
    override fun onDetailSizeSubmitted(sizeLength: SizeLength?, dialog: CommonDialog?) {
        if (NetworkChecker.checkNetwork()) {
            // sizeLength must not be null here. If either id is empty, a toast is shown and the
            // dialog stays open.
            if (TextUtils.isEmpty(sizeLength!!.skuId) || TextUtils.isEmpty(sizeLength.spuId)) {
                ToastUtils2.show(R.string.commit_goods_notify_toast)
            } else {
                val event = TrackEventBuilder("150625")
                event.setSize(sizeLength.size ?: "")
                event.setSource(1)
                event.setSpuId(sizeLength.spuId)
                event.send()
                holder.checkLoginAndNotifyGoods(sizeLength)
                dialog?.dismiss()
            }
        }
    }

    override fun onDetailSizeChanged(sizeLength: SizeLength?) {
        if (sizeLength == null) {
            ToastUtils2.show(R.string.select_size2)
            return
        }
        // If size info is missing, isSizeSpu is set to 0.
        sizeLength.isSizeSpu = info?.isSizeSpu ?: 0
        sizeLength.skuDesc = card.specsName
        holder.postSizeConfirm(sizeLength)
    }

    /**
     * Confirm and remove need no handling for this card.
     */
    override fun onDetailSizeConfirmed(sizeLength: SizeLength?) {}
    override fun onDetailSizeRemoved(sizeLength: SizeLength?) {}
}
