// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: a target app is there when the device's package manager has its package.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image to share: a bitmap, a url, a resource or a file. */
public class UMImage extends BaseMediaObject {
    private Bitmap bitmap;
    private int resId;
    private java.io.File file;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, java.io.File file) {
        this.file = file;
    }

    public Bitmap asBitmap() { return bitmap; }
    public int getResId() { return resId; }
    public java.io.File asFile() { return file; }
}
