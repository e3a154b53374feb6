/*
 * Glide target for the save path used below Android 13. It receives the loaded bitmap, reaches the
 * hosting activity through the callback, listener and fragment chain, and saves the bitmap to the
 * gallery with ImageSaver. A toast is shown only when the save reports success; a failed save
 * shows nothing.
 */
package com.peldavio.purchase.fragment;

import com.peldavio.purchase.R;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;


import app.click2.ToastUtils2;
import app.util2.ImageSaver;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class StorageImageSaveTarget extends SimpleTarget {
    public final StoragePermissionCallback callback;

    public StorageImageSaveTarget(StoragePermissionCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        FragmentActivity activity = callback.saveClickListener.fragment.getActivity();
        if (ImageSaver.saveImageToGallery(activity, bitmap, "Fabrique")) {
            ToastUtils2.show(R.string.picture_already_save_photos);
        }
    }
}
