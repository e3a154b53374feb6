/*
 * Refreshes an existing size dialog with new size info. On code 2000 it marks the card's spec as
 * recommended, and if the holder has a sizeDialog it sets the new info and reruns onSizeSelected;
 * it never creates a dialog.
 */
package com.peldavio.mall.shoppingcart.holder

import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.size.SizeInfoData

class UpdateSizeInfoCallback(
    private val card: ShoppingCartGoodsCard,
    private val holder: ShoppingCartViewHolder
) : Function1<SizeInfoData?, Unit> {
    override fun invoke(res: SizeInfoData?) {
        res?.run {
            if (code == 2000) {
                data.run {
                    cartRecommendedSize = card.specsValName1
                    val sizeInfo = this
                    holder.run {
                        if (sizeDialog != null) {
                            sizeDialog?.setSizeInfo(sizeInfo)
                            sizeDialog?.let { onSizeSelected?.invoke(it, sizeInfo) }
                        }
                    }
                }
            }
        }
    }
}
