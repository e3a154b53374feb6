/*
 * SKU-selection listener that copies each selected SKU, null included, into the holder's
 * selectedSku.
 */
package com.peldavio.mall.detail.holder;

import com.peldavio.common.bean.mall.SkuInfo;
import com.peldavio.mall.detail.dialog.SkuSelectListener;

import org.jetbrains.annotations.Nullable;

public final class MatchCartSkuCallback implements SkuSelectListener {

    public final MatchCartViewHolder holder;

    public MatchCartSkuCallback(MatchCartViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSkuSelected(@Nullable SkuInfo skuInfo) {
        // The last call wins; there is no check against the previous value.
        holder.selectedSku = skuInfo;
    }


}
