/*
 * Callback receiving the picked SkuInfo, which may be null.
 */
package com.peldavio.mall.detail.dialog;

import com.peldavio.common.bean.mall.SkuInfo;

import org.jetbrains.annotations.Nullable;

public interface SkuPickListener {
    void onSkuPicked(@Nullable SkuInfo sku);
}
