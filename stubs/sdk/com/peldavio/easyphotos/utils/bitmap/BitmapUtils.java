// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos.utils.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import com.peldavio.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** Draws a laid-out view into a bitmap of its size. */
    public static Bitmap createBitmapFromView(View view) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Lays a view out at width x height (it need not be on screen) and draws it into a bitmap. */
    public static Bitmap createBitmap3(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The top-left part of a bitmap, height x width, cut to what the bitmap has. */
    public static Bitmap cropBitmapRect(Bitmap bitmap, int height, int width) {
        if (bitmap == null) {
            return null;
        }
        int w = Math.max(1, Math.min(width, bitmap.getWidth()));
        int h = Math.max(1, Math.min(height, bitmap.getHeight()));
        return Bitmap.createBitmap(bitmap, 0, 0, w, h);
    }

    /**
     * Scales the image at srcPath down to fit maxWidth x maxHeight, saves it as JPEG beside the
     * cache and returns the new path (the source path when it cannot be read).
     */
    public static String compressBmpFromBmp(String srcPath, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return srcPath;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        File src = new File(srcPath);
        File out = new File(src.getParentFile() != null && src.getParentFile().canWrite() ? src.getParentFile() : new File(System.getProperty("java.io.tmpdir")),
                "compress_" + src.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return srcPath;
        } finally {
            bitmap.recycle();
        }
    }

    /** Reads the size of a picture from its file without decoding it. */
    public static void calculateLocalImageSizeThroughBitmapOptions(Context context, Photo photo) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (photo.uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(photo.uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
        } else if (photo.path != null) {
            BitmapFactory.decodeFile(photo.path, options);
        }
        photo.width = options.outWidth;
        photo.height = options.outHeight;
    }

    /** Whether the picture is stored turned by 90 or 270 degrees, so width and height swap. */
    public static boolean needChangeWidthAndHeight(Context context, Photo photo) throws IOException {
        ExifInterface exif;
        if (photo.uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(photo.uri)) {
                if (in == null) {
                    return false;
                }
                exif = new ExifInterface(in);
            }
        } else if (photo.path != null) {
            exif = new ExifInterface(photo.path);
        } else {
            return false;
        }
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        return orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270
                || orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE;
    }
}
