// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads pictures with Glide. */
public class GlideEngine implements ImageEngine {

    /** Tallest shape a picture keeps: height at most 4/3 of its width. */
    private static final float MAX_HEIGHT_RATIO = 4f / 3f;

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView) {
        Glide.with(context).asBitmap().load(gifUri).into(imageView);
    }

    @Override
    public void loadGif(Context context, Uri gifUri, ImageView imageView) {
        Glide.with(context).asGif().load(gifUri).into(imageView);
    }

    /**
     * Cuts the middle of a picture taller than 3:4 down to 3:4; null when the picture needs no
     * cut (or there is none).
     */
    public static Bitmap cutBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxHeight = Math.round(width * MAX_HEIGHT_RATIO);
        if (width <= 0 || height <= maxHeight) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, 0, (height - maxHeight) / 2, width, maxHeight);
    }
}
