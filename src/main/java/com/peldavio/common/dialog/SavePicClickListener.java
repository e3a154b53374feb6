/*
 * Handles the save-picture view in ShareDialog: after a fast-click check it dismisses the dialog,
 * then calls onSavePic.
 */
package com.peldavio.common.dialog;

import android.view.View;

import app.util2.FastClickUtil;

public final class SavePicClickListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public SavePicClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick(v)) {
            return;
        }
        ShareDialog dialog = this.dialog;
        dialog.dismiss();
        // Unlike the two share listeners, this one runs no network check first; the listener must
        // be non-null.
        dialog.listener.onSavePic();
    }
}
