/*
 * Encodes a loaded bitmap as JPEG bytes at quality 100, held in memory. The load options are not
 * read.
 */
package image.transcode;

import android.graphics.Bitmap;

import bytes.ByteArrayResource;

import options.LoadOptions;

import resource.LoadedResource;

import java.io.ByteArrayOutputStream;

public final class BitmapJpegTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public final LoadedResource<byte[]> transcode(LoadedResource<Bitmap> toTranscode, LoadOptions options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, stream);
        // Recycled only after compress has read the pixels; the input resource must not be used
        // after transcode returns.
        toTranscode.recycle();
        return new ByteArrayResource(stream.toByteArray());
    }
}
