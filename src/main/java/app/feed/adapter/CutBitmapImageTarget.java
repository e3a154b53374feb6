/*
 * Glide target that shows a loaded bitmap in the given ImageView after passing it through
 * GlideEngine.cutBitmap, and falls back to the uncut bitmap when that returns null.
 */
package app.feed.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.peldavio.easyphotos.engine.GlideEngine;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CutBitmapImageTarget extends CustomTarget<Bitmap> {
    public final ImageView imageView;

    public CutBitmapImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
        Bitmap original = resource;
        Bitmap bitmap = GlideEngine.cutBitmap(original);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageBitmap(original);
        }
    }

    @Override
    public void onLoadCleared(Drawable errorDrawable) {
        // Called when Glide clears the load; swapping in the supplied drawable, which may be null,
        // stops the view from holding the bitmap Glide is reclaiming.
        imageView.setImageDrawable(errorDrawable);
    }
}
