package com.peldavio.qiyu.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * Loads the pictures of the customer service chat through Glide.
 */
public class QiyuGlideImageLoader implements UnicornImageLoader {
    private final Context context;

    public QiyuGlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The chat asks for a picture it can show at once: only one Glide already holds in its cache
     * is returned; otherwise (or on the main thread, where Glide does not wait) null, and the chat
     * loads it through loadImage.
     */
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        int w = width > 0 ? width : Integer.MIN_VALUE;
        int h = height > 0 ? height : Integer.MIN_VALUE;
        try {
            return Glide.with(context).asBitmap().load(uri).onlyRetrieveFromCache(true).submit(w, h).get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        // Width or height 0 or below means the original size.
        int w = width > 0 ? width : Integer.MIN_VALUE;
        int h = height > 0 ? height : Integer.MIN_VALUE;
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(w, h) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(null);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
