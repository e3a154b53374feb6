/*
 * Converts a loaded drawable to bytes, with the drawable's runtime type choosing the route. A
 * bitmap drawable's bitmap is wrapped in a pooled resource and handed to the bitmap transcoder. An
 * animated GIF drawable is handed to the GIF transcoder. Any other drawable yields null, which
 * callers must be ready for.
 */
package image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmap.PooledBitmapResource;

import gif.AnimatedGifDrawable;

import gifcodec.GifDrawableBytesTranscoder;

import options.LoadOptions;

import pool.BitmapReusePool;

import resource.LoadedResource;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapReusePool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<AnimatedGifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(BitmapReusePool bitmapPool, BitmapJpegTranscoder bitmapTranscoder, GifDrawableBytesTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public final LoadedResource<byte[]> transcode(LoadedResource<Drawable> toTranscode, LoadOptions options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // Wrapping the bitmap with the pool lets the bitmap transcoder work on a
            // LoadedResource; its recycle call then goes through this wrapper.
            PooledBitmapResource bitmapResource = PooledBitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        }
        if (drawable instanceof AnimatedGifDrawable) {
            // An unchecked cast through the raw type, made valid by the instanceof check above.
            return gifTranscoder.transcode((LoadedResource<AnimatedGifDrawable>) (LoadedResource) toTranscode, options);
        }
        return null;
    }
}
