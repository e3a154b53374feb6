/*
 * Glide bitmap transformation that cuts an outWidth by outHeight piece out of the source without
 * scaling: from the center when the source is wide enough and at least the target size, from the
 * top-left otherwise. The disk cache key, equals and hashCode treat all instances as one, as the
 * transformation has no settings.
 */
package app.common.image;

import android.graphics.Bitmap;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import org.jetbrains.annotations.NotNull;

public final class FitTopCrop extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.transformations.FitTopTransformation".getBytes(Charset.forName("UTF-8"));

    public FitTopCrop() {
        super();
    }

    @Override
    public final void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected final Bitmap transform(@NotNull BitmapPool bitmapPool, @NotNull Bitmap source, int outWidth, int outHeight) {
        Bitmap result;

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // Wide enough and large enough sources are cropped around the center, others from the top-left corner
        float sourceRatio = (float) sourceWidth / sourceHeight;
        // Example: 1000x800 into 600x400 has ratio 1.25 and fits, so the crop starts at (200,
        // 200). A 400x1000 source has ratio 0.4 and, for a 300x300 target, gives its top-left
        // 300x300.
        if (sourceRatio > 0.67 && sourceWidth >= outWidth && sourceHeight >= outHeight) {
            result = Bitmap.createBitmap(source, (sourceWidth - outWidth) / 2, (sourceHeight - outHeight) / 2, outWidth, outHeight);
        } else {
            // Takes up to outWidth x outHeight, within the source, starting at its top-left pixel.
            result = Bitmap.createBitmap(source, 0, 0, Math.min(outWidth, sourceWidth), Math.min(outHeight, sourceHeight));
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FitTopCrop;
    }

    @Override
    public final int hashCode() {
        return -388074545;
    }
}
