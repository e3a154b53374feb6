// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.peldavio.easyphotos.Builder.AlbumBuilder;
import com.peldavio.easyphotos.engine.ImageEngine;

/** Opens the album picker or the camera; the picked photos come back in onActivityResult. */
public final class EasyPhotos {

    /** Result extra: ArrayList of Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    /** Result extra: whether the originals were asked for. */
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return AlbumBuilder.createAlbum(activity, null, isShowCamera, imageEngine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return AlbumBuilder.createAlbum(null, fragment, isShowCamera, imageEngine);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return AlbumBuilder.createCamera(activity, null);
    }

    public static AlbumBuilder createCamera(Fragment fragment) {
        return AlbumBuilder.createCamera(null, fragment);
    }
}
