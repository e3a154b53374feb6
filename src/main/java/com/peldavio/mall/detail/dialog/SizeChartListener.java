/*
 * Callbacks for the size chart: one each for changing, confirming, removing and submitting a
 * SizeLength, where submitting also passes the dialog.
 */
package com.peldavio.mall.detail.dialog;

import com.peldavio.common.bean.size.SizeLength;

import org.jetbrains.annotations.Nullable;

import app.click2.CommonDialog;

public interface SizeChartListener {
    void onChartSizeChanged(@Nullable SizeLength sizeLength);
    void onChartSizeConfirmed(@Nullable SizeLength sizeLength);
    void onChartSizeSubmitted(@Nullable SizeLength sizeLength, @Nullable CommonDialog dialog);
    void onChartSizeRemoved(@Nullable SizeLength sizeLength);
}
