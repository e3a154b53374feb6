/*
 * Size selection callbacks for change, confirm and remove, plus a submit that also passes the
 * dialog.
 */
package com.peldavio.mall.detail.dialog;

import com.peldavio.common.bean.size.SizeLength;

import org.jetbrains.annotations.Nullable;

import app.click2.CommonDialog;

public interface SizeSelectListener {
    void onSizeChanged(@Nullable SizeLength sizeLength);
    void onSizeConfirmed(@Nullable SizeLength sizeLength);
    void onSizeSubmitted(@Nullable SizeLength sizeLength, @Nullable CommonDialog dialog);
    void onSizeRemoved(@Nullable SizeLength sizeLength);
}
