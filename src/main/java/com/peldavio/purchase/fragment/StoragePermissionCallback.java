/*
 * Handles the result of the external storage request made by SaveClickListener below Android 13.
 * On a grant, it takes the URL at the fragment's current position, dismisses the permission tip,
 * and has Glide load that URL as a bitmap into a StorageImageSaveTarget, which saves it. On a
 * denial, it dismisses the tip and shows a toast, and it also opens the app's permission settings
 * when the denial is permanent.
 */
package com.peldavio.purchase.fragment;

import com.peldavio.purchase.R;
import android.widget.Toast;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import app.util2.PermissionTipHelper;

public final class StoragePermissionCallback implements OnPermission {
    public final SaveClickListener saveClickListener;

    public StoragePermissionCallback(SaveClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        // currentPosition is read when the grant arrives, so the page visible at that moment is
        // the one saved; the position must lie inside imageUrls.
        String url = saveClickListener.fragment.imageUrls.get(saveClickListener.fragment.currentPosition);
        // Dismissed on both outcomes, which matches the tip that SaveClickListener may show before
        // requesting.
        PermissionTipHelper.markTipDismissed();
        if (url != null) {
            com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> requestBuilder = com.bumptech.glide.Glide.with(saveClickListener.fragment.getContext()).asBitmap().load(url);
            requestBuilder.into(new StorageImageSaveTarget(this));
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
        PermissionTipHelper.markTipDismissed();
        // never marks a denial the user has made permanent, so the request cannot be repeated
        // in-app and the settings screen is opened instead.
        if (never) {
            Toast.makeText(saveClickListener.fragment.activity, R.string.deny_permission_pls_open, Toast.LENGTH_SHORT)
                    .show();
            XXPermissions.gotoPermissionSettings(saveClickListener.fragment.activity);
        } else {
            Toast.makeText(saveClickListener.fragment.activity, R.string.get_permission_fail, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
