/*
 * Passes size dialog events on to a goods-detail match-cart holder. On submit, if the network
 * check passes and both the sku and spu ids are present, it tracks an event, asks the holder to
 * check login and notify, then closes the dialog. On change, it fills in the size from the size
 * info and the cart card and confirms it on the holder. Confirm and remove events are ignored.
 */
package com.peldavio.mall.detail.holder

import android.text.TextUtils
import app.click2.CommonDialog
import app.click2.ToastUtils2
import app.util2.NetworkChecker
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.SizeDetailListener

class GoodsDetailSizeListener(
    val holder: GoodsDetailMatchCartViewHolder,
    val info: SizeInfo?,
    val card: ShoppingCartGoodsCard
) : SizeDetailListener {

    override fun onDetailSizeSubmitted(sizeLength: SizeLength?, commonDialog: CommonDialog?) {
        if (NetworkChecker.checkNetwork()) {
            // sizeLength must be non-null here, because the !! throws otherwise; a missing id only
            // shows a toast and leaves the dialog open.
            if (TextUtils.isEmpty(sizeLength!!.skuId) || TextUtils.isEmpty(sizeLength.spuId)) {
                ToastUtils2.show(R.string.commit_goods_notify_toast)
            } else {
                android.support.v4.media.TrackHelper.startEvent("150625", "eventId", "150625").apply {
                    setSize(sizeLength.size ?: "")
                    setType(1)
                    setSpuId(sizeLength.spuId)
                    track()
                }
                holder.checkLoginAndNotifyGoods(sizeLength)
                commonDialog?.dismiss()
            }
        }
    }

    override fun onDetailSizeConfirmed(sizeLength: SizeLength?) {
    }

    override fun onDetailSizeChanged(sizeLength: SizeLength?) {
        if (sizeLength == null) {
            ToastUtils2.show(R.string.select_size2)
        } else {
            // isSizeSpu defaults to 0 when no size info was given.
            sizeLength.isSizeSpu = info?.isSizeSpu ?: 0
            sizeLength.skuDesc = card.specsName

            holder.confirmSizeSelection(sizeLength)
        }
    }

    override fun onDetailSizeRemoved(sizeLength: SizeLength?) {
    }
}
