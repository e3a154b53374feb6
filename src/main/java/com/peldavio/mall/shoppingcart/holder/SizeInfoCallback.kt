/*
 * Opens the size or spec picker for a cart item once its size info arrives. On code 2000 it builds
 * a SpuInfo from the card and marks the card's current spec as the recommended size. It then opens
 * a SizeSelectDialog when isSizeSpu is 1 or a GoodsSelectDialog otherwise, and choices go to the
 * cart listeners along with the holder, card and size info. The size dialog is kept in
 * holder.sizeDialog so UpdateSizeInfoCallback can later refresh it.
 */
package com.peldavio.mall.shoppingcart.holder

import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeInfoData
import com.peldavio.event.detail.dialog.DialogDismissHandler
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import app.click2.ToastUtils2

class SizeInfoCallback(
    private val card: ShoppingCartGoodsCard,
    private val holder: ShoppingCartViewHolder
) : Function1<SizeInfoData?, Unit> {
    override fun invoke(res: SizeInfoData?) {
        res?.run {
            if (code == 2000) {
                val sizeInfo = data
                data.run {
                    // The SpuInfo is filled from the cart card, not from the response, so the
                    // dialog shows the price, image and stock as the cart knows them.
                    val spuInfo = SpuInfo().apply {
                        spuId = card.spuId
                        stockNum = card.skuStockNum
                        spuName = card.spuName
                        minSkuPriceStr = card.priceRmbStr
                        spuImagesUrlList = arrayListOf(card.skuImage)
                        showStat = 1
                    }
                    cartRecommendedSize = card.specsValName1
                    holder.run {
                        // nothing to pick without skus, and never open a second size dialog
                        if (!skuInfoVoList.isNullOrEmpty() && sizeDialog?.isShowing != true) {
                            if (isSizeSpu == 1) {
                                val dialog = SizeSelectDialog(context).apply {
                                    isPreorder = true
                                    isNoStockAllowed = false
                                    this.mSpuInfo = spuInfo
                                    selectedTileIndex = pageType
                                    this.mSizeInfo = sizeInfo
                                    this.eventHandler =
                                        CartItemSizeListener(holder, card, sizeInfo)
                                    setDismissHandler(DialogDismissHandler(holder, 1))
                                    // Items whose invalidStatus is 1 start with the recommendation
                                    // marked done.
                                    cartRecommendDone = card.invalidStatus == 1
                                    refreshState()
                                }
                                // The dialog is stored before it is shown, so the open-dialog
                                // check above and later size-info refreshes both see it.
                                sizeDialog = dialog
                                dialog.show()
                                // onSizeSelected is an optional hook on the holder, run after
                                // showing with the same size info.
                                onSizeSelected?.invoke(dialog, sizeInfo)
                            } else {
                                if (!skuInfoVoList.isNullOrEmpty()) {
                                    GoodsSelectDialog(context).apply {
                                        isBuyVisible = true
                                        isCartVisible = false
                                        defaultSpecName = card.specsValName1
                                        this.spuInfo = spuInfo
                                        this.mSizeInfo = sizeInfo
                                        listener = CartItemSizeNullableListener(holder, card, sizeInfo)
                                        updateSizeList()
                                    }.show()
                                } else {
                                    ToastUtils2.show(R.string.no_size_info2)
                                }
                            }
                        }
                    }
                }
            }
        }
        // This runs for every outcome, including null and failed results, so addingToCart is
        // always cleared.
        holder.addingToCart = false
    }
}
