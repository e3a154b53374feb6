/*
 * Allows the circle share only with a network connection: when offline, it shows a toast with the
 * common_network string and does nothing else.
 */
package com.peldavio.common.dialog;

import android.view.View;

import com.peldavio.common.R;
import network.NetworkUtils2;
import app.click2.ToastUtils2;
import app.util2.FastClickUtil;

/**
 * Bound to the circle view, and it calls onCircleShare.
 */
public final class ShareCircleClickListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareCircleClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtils2.isConnected(v.getContext())) {
            ToastUtils2.show(v.getContext(), v.getContext().getString(R.string.common_network));
            return;
        }
        // The network check runs first, so every offline tap shows the toast.
        if (FastClickUtil.isFastClick(v)) {
            return;
        }
        ShareDialog dialog = this.dialog;
        // Dismiss comes before the callback; the listener must be non-null.
        dialog.dismiss();
        dialog.listener.onCircleShare();
    }
}
