/*
 * Dialog callback for the returns form: showing opens the album and cancelling opens the camera,
 * and both first reset the activity's quantity to 0.
 */
package com.peldavio.mall.refund.activity;

import app.base.callback.DialogCallback;

import com.peldavio.easyphotos.EasyPhotos;
import com.peldavio.easyphotos.engine.GlideEngine;

public final class ApplyReturnsPhotoCallback implements DialogCallback {

    public final ApplyReturnsActivity activity;

    public ApplyReturnsPhotoCallback(ApplyReturnsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        activity.quantity = 0;
        // Counts the slots left out of three; with no photos yet, up to three can be picked. The
        // authority must match a FileProvider declared in the manifest.
        int count = 3 - activity.photos.size();
        EasyPhotos.createAlbum(activity, false, GlideEngine.getInstance())
                .setCount(count)
                .setFileProviderAuthority(activity.getPackageName() + ".provider")
                .setMinFileSize(10 * 1024L)// 最小的图片尺寸
                .start(101);
    }

    @Override
    public final void onCancel() {
        activity.quantity = 0;
        EasyPhotos.createCamera(activity)
                .setFileProviderAuthority(activity.getPackageName() + ".provider")
                .start(100);
    }

    @Override
    public final void onDismiss() {

    }
}
