/*
 * Callback receiving the selected SkuInfo, which may be null.
 */
package com.peldavio.mall.detail.dialog;

import com.peldavio.common.bean.mall.SkuInfo;

import org.jetbrains.annotations.Nullable;

public interface SkuSelectListener {
    void onSkuSelected(@Nullable SkuInfo sku);
}
