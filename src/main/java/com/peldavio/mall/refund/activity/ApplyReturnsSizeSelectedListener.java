/*
 * Return-size callback that writes the chosen size into the form's size field, keeps it on the
 * activity and then refreshes the submit state.
 */
package com.peldavio.mall.refund.activity;

import com.peldavio.common.bean.size.SizeLength;
import com.peldavio.mall.refund.dialog.ReturnSizeSelectListener;

import org.jetbrains.annotations.Nullable;

import ui.binding.ApplyReturnsBinding;

public final class ApplyReturnsSizeSelectedListener implements ReturnSizeSelectListener {

    public final ApplyReturnsActivity activity;

    public ApplyReturnsSizeSelectedListener(ApplyReturnsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSizeSelected(@Nullable SizeLength lengthBean) {
        activity.viewBinding.tvSize.setText(lengthBean.getSize());
        activity.sizeLength = lengthBean;
        // This runs after the field is stored, so the check sees the new size.
        ApplyReturnsActivity.refreshSubmitState(activity);
    }
}
