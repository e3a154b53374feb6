/*
 * Handles the WeChat row of UploadImageDialog: if the dialog's DialogCallback is also a
 * DialogListener, it dismisses the dialog and then calls onAction; otherwise the click does
 * nothing, not even dismiss.
 */
package com.peldavio.common.dialog;

import android.view.View;

import app.base.callback.DialogListener;

public final class WechatClickListener implements View.OnClickListener {
    public final UploadImageDialog dialog;

    public WechatClickListener(UploadImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UploadImageDialog dialog = this.dialog;
        if (dialog.listener instanceof DialogListener) {
            dialog.dismiss();
            ((DialogListener) dialog.listener).onAction();
        }
    }
}
