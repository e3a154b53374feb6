/*
 * Stores the SKU chosen in a picker on the full-buy view holder's selectedSku field.
 */
package com.peldavio.mall.shoppingcart.holder;

import com.peldavio.common.bean.mall.SkuInfo;
import com.peldavio.mall.detail.dialog.SkuSelectListener;

import org.jetbrains.annotations.Nullable;

public final class CartSkuSelectListener implements SkuSelectListener {
    public final CartFullBuyViewHolder holder;

    public CartSkuSelectListener(CartFullBuyViewHolder cartFullBuyViewHolder) {
        this.holder = cartFullBuyViewHolder;
    }

    @Override // com.peldavio.mall.detail.dialog.SkuSelectListener
    public final void onSkuSelected(@Nullable SkuInfo skuInfo) {
        // Overwrites any earlier choice with no check, so a null SKU clears the holder's
        // selection.
        this.holder.selectedSku = skuInfo;
    }
}
