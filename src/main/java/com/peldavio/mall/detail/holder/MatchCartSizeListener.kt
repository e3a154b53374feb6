/*
 * Passes size dialog events on to a MatchCartViewHolder. A submit that passes the network check
 * and carries both sku and spu ids is tracked, passed to notifyGoods, and closes the dialog. A
 * change is stamped with the size-info spu flag and the card's specs name, then confirmed through
 * confirmSize. Confirm and remove events are ignored.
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

class MatchCartSizeListener(
    val holder: MatchCartViewHolder,
    val info: SizeInfo?,
    val card: ShoppingCartGoodsCard
) : SizeDetailListener {

    override fun onDetailSizeSubmitted(sizeLength: SizeLength?, commonDialog: CommonDialog?) {
        if (NetworkChecker.checkNetwork()) {
            // The !! requires a non-null size; an empty sku or spu id only shows a toast, so the
            // dialog stays open.
            if (TextUtils.isEmpty(sizeLength!!.skuId) || TextUtils.isEmpty(sizeLength.spuId)) {
                ToastUtils2.show(R.string.commit_goods_notify_toast)
            } else {
                android.support.v4.media.TrackHelper.startEvent("150625", "eventId", "150625").apply {
                    setSize(sizeLength.size ?: "")
                    setType(1)
                    setSpuId(sizeLength.spuId)
                    track()
                }
                holder.notifyGoods(sizeLength)
                commonDialog?.dismiss()
            }
        }
    }

    override fun onDetailSizeConfirmed(sizeLength: SizeLength?) {
    }

    override fun onDetailSizeChanged(sizeLength: SizeLength?) {
        // A null size means nothing was picked, so the user is prompted instead of a size being
        // confirmed.
        if (sizeLength == null) {
            ToastUtils2.show(R.string.select_size2)
        } else {
            sizeLength.isSizeSpu = info?.isSizeSpu ?: 0
            sizeLength.skuDesc = card.specsName

            holder.confirmSize(sizeLength)
        }
    }

    override fun onDetailSizeRemoved(sizeLength: SizeLength?) {
    }
}
