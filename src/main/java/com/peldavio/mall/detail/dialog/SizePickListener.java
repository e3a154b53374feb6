/*
 * Callback receiving the picked SizeLength, which may be null.
 */
package com.peldavio.mall.detail.dialog;

import com.peldavio.common.bean.size.SizeLength;

import org.jetbrains.annotations.Nullable;

public interface SizePickListener {
    void onSizePicked(@Nullable SizeLength sizeLength);
}
