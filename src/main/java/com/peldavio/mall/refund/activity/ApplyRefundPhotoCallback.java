/*
 * Dialog callback for the refund form that opens the photo album on show and the camera on cancel,
 * recording which one was chosen in the activity's returnWay before launching.
 */
package com.peldavio.mall.refund.activity;

import app.base.callback.DialogCallback;

import com.peldavio.easyphotos.EasyPhotos;
import com.peldavio.easyphotos.engine.GlideEngine;

public final class ApplyRefundPhotoCallback implements DialogCallback {

    public final ApplyRefundActivity activity;

    public ApplyRefundPhotoCallback(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        activity.returnWay = 1;
        // Limits the album pick so no more than three photos are attached in total; with one photo
        // already attached, two more may be chosen.
        int count = 3 - activity.photos.size();
        EasyPhotos.createAlbum(activity, false, GlideEngine.getInstance())
                .setCount(count)
                .setFileProviderAuthority(activity.getPackageName() + ".provider")
                .setMinFileSize(10 * 1024L)// 最小的图片尺寸
                .start(101);
    }

    @Override
    public final void onCancel() {
        activity.returnWay = 0;
        EasyPhotos.createCamera(activity)
                .setFileProviderAuthority(activity.getPackageName() + ".provider")
                .start(100);
    }

    @Override
    public final void onDismiss() {

    }
}
