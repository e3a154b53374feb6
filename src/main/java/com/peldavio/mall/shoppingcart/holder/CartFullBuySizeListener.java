/*
 * Records a size picked in a dialog on the full-buy view holder by writing it into the holder's
 * selectedSizeLength field.
 */
package com.peldavio.mall.shoppingcart.holder;

import com.peldavio.common.bean.size.SizeLength;
import com.peldavio.mall.detail.dialog.SizePickListener;

import org.jetbrains.annotations.Nullable;

public final class CartFullBuySizeListener implements SizePickListener {
    public final CartFullBuyViewHolder holder;

    public CartFullBuySizeListener(CartFullBuyViewHolder cartFullBuyViewHolder) {
        this.holder = cartFullBuyViewHolder;
    }

    @Override // com.peldavio.mall.detail.dialog.SizePickListener
    public final void onSizePicked(@Nullable SizeLength sizeLength) {
        CartFullBuyViewHolder cartFullBuyViewHolder = this.holder;
        // The pick is kept only while the holder still has a size dialog; when sizeDialog is null
        // the choice is dropped. A null size is stored as it is, which clears an earlier pick.
        if (cartFullBuyViewHolder.sizeDialog != null) {
            cartFullBuyViewHolder.selectedSizeLength = sizeLength;
        }
    }
}
