/*
 * Size-pick listener that records the picked size on the goods-detail combined add-to-cart holder.
 */
package com.peldavio.mall.detail.holder;

import com.peldavio.common.bean.size.SizeLength;
import com.peldavio.mall.detail.dialog.SizePickListener;

import org.jetbrains.annotations.Nullable;

/**
 * 商品详情参与组合加车, 选择尺码弹框监听
 */
public final class GoodsDetailMatchSizeCallback implements SizePickListener {

    public final GoodsDetailMatchCartViewHolder holder;

    public GoodsDetailMatchSizeCallback(GoodsDetailMatchCartViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSizePicked(@Nullable SizeLength sizeLength) {
        // The pick is stored only while the holder's size dialog exists; otherwise it is dropped.
        // A null pick is stored as is.
        if (holder.sizeDialog != null) {
            holder.selectedSizeLength = sizeLength;
        }
    }
}
