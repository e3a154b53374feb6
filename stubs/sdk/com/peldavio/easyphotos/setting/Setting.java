// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos.setting;

import com.peldavio.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** The settings of the picker now open, and what is picked in it. */
public class Setting {
    public static int count = 1;
    public static long minSize = 1;
    public static boolean showGif;
    public static boolean showVideo;
    public static boolean isShowCamera;
    public static boolean onlyStartCamera;
    public static boolean isEdit;
    public static boolean selectedOriginal;
    public static String fileProviderAuthority;
    public static ArrayList<Photo> selectedPhotos = new ArrayList<>();

    public static void clear() {
        count = 1;
        minSize = 1;
        showGif = false;
        showVideo = false;
        isShowCamera = false;
        onlyStartCamera = false;
        isEdit = false;
        selectedOriginal = false;
        fileProviderAuthority = null;
        selectedPhotos.clear();
    }
}
