/*
 * Blurs images loaded through Glide. transform draws the source, with bitmap filtering, into a
 * pooled bitmap that is sampling times smaller on each side. If radius is positive, it then runs
 * three rounds of a horizontal and a vertical box blur over the pixels. The result stays at the
 * reduced size whatever outWidth and outHeight ask for. updateDiskCacheKey, equals and hashCode
 * all depend on radius and sampling, so Glide's caches tell settings apart by them.
 */
package ei;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import org.jetbrains.annotations.NotNull;

/**
 * The app's blur transformation for Glide: the source is scaled down by sampling, then blurred
 * with a box blur of radius pixels (three passes, close to a Gaussian blur), as in
 * BlurTransformation(13, 3) for the poster background.
 */
public final class BlurTransformation extends BitmapTransformation {

    private static final String ID = "ei.a_2.BlurTransformation";

    public final int radius;
    public final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NotNull BitmapPool pool, @NotNull Bitmap toTransform, int outWidth, int outHeight) {
        // A sampling below 1 is treated as 1, and each side is at least 1 pixel; e.g. a 1080 x
        // 1920 source with sampling 3 gives 360 x 640.
        int sample = Math.max(1, sampling);
        int width = Math.max(1, toTransform.getWidth() / sample);
        int height = Math.max(1, toTransform.getHeight() / sample);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sample lets the full source be drawn at 0,0 and land exactly
        // inside the smaller bitmap.
        canvas.scale(1f / sample, 1f / sample);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        if (radius > 0) {
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] buffer = new int[pixels.length];
            // Each pass blurs rows from pixels into buffer, then columns from buffer back into
            // pixels, so the result ends in pixels.
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, buffer, width, height, radius, true);
                boxBlur(buffer, pixels, width, height, radius, false);
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return bitmap;
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, from src into dst: each pixel becomes
     * the mean of the 2 * r + 1 pixels around it, edges clamped.
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int r, boolean horizontal) {
        // A window sum slides along each line. It is built once over -r..r; then for each i the
        // average is written, the pixel leaving at i - r is subtracted and the one entering at i +
        // r + 1 added. The cost per line therefore does not grow with r.
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, green = 0, blue = 0;
            for (int k = -r; k <= r; k++) {
                int p = src[index(line, clamp(k, length), width, horizontal)];
                // Alpha uses >>> so the top byte is read unsigned; with r = 13 a sum is at most 27
                // * 255 = 6885.
                a += p >>> 24; red += (p >> 16) & 0xff; green += (p >> 8) & 0xff; blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, width, horizontal)] =
                        ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                int out = src[index(line, clamp(i - r, length), width, horizontal)];
                int in = src[index(line, clamp(i + r + 1, length), width, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        // Repeats the edge pixel; with length 360, -5 maps to 0 and 400 to 359.
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        // width is the row stride in both cases; for columns, line is the x and i the y.
        return horizontal ? line * width + i : i * width + line;
    }

    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlurTransformation && ((BlurTransformation) other).radius == radius && ((BlurTransformation) other).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Equal objects share radius and sampling and so the same hash; for (13, 3) this adds
        // 13030 to the ID's hash.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }
}
