// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.peldavio.easyphotos.engine.ImageEngine;
import com.peldavio.easyphotos.models.album.AlbumModel;
import com.peldavio.easyphotos.setting.Setting;
import com.peldavio.easyphotos.ui.EasyPhotosActivity;

import java.lang.ref.WeakReference;

/** The options of one picker; start opens it. */
public class AlbumBuilder {

    /** The engine the picker now open loads pictures with. */
    public static ImageEngine imageEngine;

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;
    private final boolean onlyCamera;
    private final boolean showCamera;
    private int count = 1;
    private long minFileSize = 1;
    private boolean gif;
    private boolean video;
    private String fileProviderAuthority;

    private AlbumBuilder(Activity activity, Fragment fragment, boolean onlyCamera, boolean showCamera) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
        this.onlyCamera = onlyCamera;
        this.showCamera = showCamera;
    }

    public static AlbumBuilder createAlbum(Activity activity, Fragment fragment, boolean isShowCamera, ImageEngine engine) {
        imageEngine = engine;
        return new AlbumBuilder(activity, fragment, false, isShowCamera);
    }

    public static AlbumBuilder createCamera(Activity activity, Fragment fragment) {
        return new AlbumBuilder(activity, fragment, true, true);
    }

    /** How many may be picked. */
    public AlbumBuilder setCount(int selectorMaxCount) {
        this.count = Math.max(1, selectorMaxCount);
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    /** Files smaller than this (bytes) are not shown. */
    public AlbumBuilder setMinFileSize(long minFileSize) {
        this.minFileSize = minFileSize;
        return this;
    }

    public AlbumBuilder setGif(boolean shouldShow) {
        this.gif = shouldShow;
        return this;
    }

    public AlbumBuilder setVideo(boolean shouldShow) {
        this.video = shouldShow;
        return this;
    }

    /** Opens the picker; the result comes to onActivityResult with this request code. */
    public void start(int requestCode) {
        Setting.clear();
        Setting.count = count;
        Setting.minSize = minFileSize;
        Setting.showGif = gif;
        Setting.showVideo = video;
        Setting.isShowCamera = showCamera;
        Setting.onlyStartCamera = onlyCamera;
        Setting.fileProviderAuthority = fileProviderAuthority;
        AlbumModel.instance = null;
        Fragment f = fragment.get();
        Activity a = activity.get();
        if (f != null && f.getContext() != null) {
            f.startActivityForResult(new Intent(f.getContext(), EasyPhotosActivity.class), requestCode);
        } else if (a != null) {
            a.startActivityForResult(new Intent(a, EasyPhotosActivity.class), requestCode);
        }
    }
}
