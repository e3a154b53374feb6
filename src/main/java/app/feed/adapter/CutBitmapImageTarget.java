package app.feed.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.peldavio.easyphotos.engine.GlideEngine;

import app.target.ImageTarget;
import app.transition.ImageTransition;

/**
 * Shows a cut version of each loaded bitmap, falling back to the uncut image.
 */
public final class CutBitmapImageTarget extends ImageTarget {
    public final ImageView imageView;

    public CutBitmapImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Object resource, ImageTransition glideAnimation) {
        // The resource must be a Bitmap; any other type throws ClassCastException here.
        Bitmap original = (Bitmap) resource;
        Bitmap bitmap = GlideEngine.cutBitmap(original);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // When cutBitmap returns null, the original bitmap is shown unchanged.
            imageView.setImageBitmap(original);
        }
    }

    @Override
    public void onLoadCleared(Drawable errorDrawable) {
        // On clear the view takes the supplied drawable; a null one empties the ImageView.
        imageView.setImageDrawable(errorDrawable);
    }
}
