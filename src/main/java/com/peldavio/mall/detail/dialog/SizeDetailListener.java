/*
 * Callbacks for size details: one each for changing, confirming, removing and submitting a
 * SizeLength, where submitting also passes the dialog.
 */
package com.peldavio.mall.detail.dialog;

import com.peldavio.common.bean.size.SizeLength;

import org.jetbrains.annotations.Nullable;

import app.click2.CommonDialog;

public interface SizeDetailListener {
    void onDetailSizeChanged(@Nullable SizeLength sizeLength);
    void onDetailSizeConfirmed(@Nullable SizeLength sizeLength);
    void onDetailSizeSubmitted(@Nullable SizeLength sizeLength, @Nullable CommonDialog dialog);
    void onDetailSizeRemoved(@Nullable SizeLength sizeLength);
}
