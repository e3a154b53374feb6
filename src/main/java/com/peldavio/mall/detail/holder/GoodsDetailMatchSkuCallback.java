/*
 * Colour/SKU dialog listener that writes each selected SKU straight into the holder's selectedSku
 * field.
 */
package com.peldavio.mall.detail.holder;

import com.peldavio.common.bean.mall.SkuInfo;
import com.peldavio.mall.detail.dialog.SkuSelectListener;

import org.jetbrains.annotations.Nullable;

/**
 * 商品详情参与组合加车, 选择颜色弹框监听
 */
public final class GoodsDetailMatchSkuCallback implements SkuSelectListener {

    public final GoodsDetailMatchCartViewHolder holder;

    public GoodsDetailMatchSkuCallback(GoodsDetailMatchCartViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSkuSelected(@Nullable SkuInfo sku) {
        // Overwrites unconditionally, so a null selection clears the previous SKU.
        holder.selectedSku = sku;
    }

}
