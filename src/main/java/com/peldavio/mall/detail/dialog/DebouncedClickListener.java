/*
 * Click listener for the size dialog that drops rapid repeat clicks and otherwise asks the dialog
 * to contact customer service.
 */
package com.peldavio.mall.detail.dialog;

import android.view.View;

import app.util2.FastClickUtil;

import org.jetbrains.annotations.Nullable;

public final class DebouncedClickListener implements View.OnClickListener {
    public final SizeSelectDialog owner;

    public DebouncedClickListener(SizeSelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@Nullable View view) {
        // FastClickUtil decides whether this click came too soon after the last one.
        if (FastClickUtil.isFastClick(view)) {
            return;
        }
        this.owner.contactService();
    }
}
