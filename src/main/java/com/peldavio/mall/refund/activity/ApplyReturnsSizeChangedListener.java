/*
 * Size-picker callback for the returns form that shows the chosen size, stores it on the activity
 * and then checks again whether submitting is allowed.
 */
package com.peldavio.mall.refund.activity;

import android.annotation.SuppressLint;

import com.peldavio.common.bean.size.SizeLength;
import com.peldavio.mall.refund.dialog.SizeSelectListener;

import org.jetbrains.annotations.Nullable;

import ui.binding.ApplyReturnsBinding;

public final class ApplyReturnsSizeChangedListener implements SizeSelectListener {

    public final ApplyReturnsActivity activity;

    public ApplyReturnsSizeChangedListener(ApplyReturnsActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onSizeSelected(@Nullable SizeLength sizeLength) {
        // A null choice clears both the size text and the stored size, and refreshSubmitState then
        // sees that null.
        activity.viewBinding.tvSize.setText(sizeLength != null ? sizeLength.getSize() : null);
        activity.sizeLength = sizeLength;
        ApplyReturnsActivity.refreshSubmitState(activity);
    }
}
