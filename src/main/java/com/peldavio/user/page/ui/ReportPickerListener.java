/*
 * Dialog callback for ReportActivity. onShow opens the EasyPhotos album with request code 101, and
 * onCancel opens the camera with request code 100. Both use the package name plus ".provider" as
 * file-provider authority. onDismiss does nothing.
 */
package com.peldavio.user.page.ui;

import app.base.callback.DialogCallback;

import com.peldavio.easyphotos.EasyPhotos;
import com.peldavio.easyphotos.engine.GlideEngine;

public final class ReportPickerListener implements DialogCallback {
    public final ReportActivity activity;

    public ReportPickerListener(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public final void onShow() {
        ReportActivity reportActivity = this.activity;
        // Allows at most three photos in total. With 1 already selected the album is limited to 2,
        // and with 3 selected the count passed is 0.
        int size = 3 - reportActivity.getSelectedPhotos().size();
        EasyPhotos.createAlbum(reportActivity, false, GlideEngine.getInstance()).setCount(size)
                .setFileProviderAuthority(reportActivity.getPackageName() + ".provider")
                .setMinFileSize(10240L).start(101);
    }

    @Override
    public final void onCancel() {
        ReportActivity parent = this.activity;
        parent.getClass();
        EasyPhotos.createCamera(parent).setFileProviderAuthority(parent.getPackageName() + ".provider")
                .start(100);
    }

    @Override
    public final void onDismiss() {
    }
}
