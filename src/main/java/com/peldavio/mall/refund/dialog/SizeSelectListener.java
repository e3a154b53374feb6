/*
 * Callback that receives the chosen size, which may be null.
 */
package com.peldavio.mall.refund.dialog;

import com.peldavio.common.bean.size.SizeLength;

import org.jetbrains.annotations.Nullable;

public interface SizeSelectListener {

    void onSizeSelected(@Nullable SizeLength sizeLength);
}
