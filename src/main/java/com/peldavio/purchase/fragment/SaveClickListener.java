/*
 * Click handler for the preview's download button. It drops fast repeat clicks and clicks from an
 * activity that is no longer alive, then requests image permissions for the running Android
 * version. Android 13 and later ask for READ_MEDIA_IMAGES with ReadImagesPermissionCallback, while
 * earlier versions ask for read and write external storage with StoragePermissionCallback. Either
 * callback then loads and saves the current image.
 */
package com.peldavio.purchase.fragment;

import com.blankj.utilcode.util.ActivityUtils;
import android.os.Build;
import android.view.View;

import com.hjq.permissions.XXPermissions;

import app.util2.FastClickUtil;
import app.util2.PermissionTipHelper;

/**
 * Click save
 */
public final class SaveClickListener implements View.OnClickListener {
    public final ImagePreviewFragment fragment;

    public SaveClickListener(ImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Filter clicks
        if (FastClickUtil.isFastClick(view)) {
            return;
        }
        // Stops here when the hosting activity is null or finishing, before any tip or permission
        // dialog is shown.
        if (!ActivityUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }
        // TIRAMISU is Android 13: from there the media-images permission is used, and below it the
        // storage pair is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean isGranted = XXPermissions.isHasPermission(fragment.activity, "android.permission.READ_MEDIA_IMAGES");
            // The tip is shown only when permission is still missing, and both callbacks dismiss
            // it.
            if (!isGranted) {
                PermissionTipHelper.showPermissionTip(fragment.getActivity(), "photo");
            }
            // The request is made even when permission is already held, so the save always goes
            // through the callback.
            XXPermissions.with(fragment.activity)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .request(new ReadImagesPermissionCallback(this));
        } else {
            boolean isGranted = XXPermissions.isHasPermission(fragment.activity,
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            if (!isGranted) {
                PermissionTipHelper.showPermissionTip(fragment.activity, "photo");
            }
            XXPermissions.with(fragment.activity)
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new StoragePermissionCallback(this));
        }
    }
}
