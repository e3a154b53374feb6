/*
 * Re-encodes an image file as JPEG at outputPath, lowering quality and then scale until the file
 * fits the size cap. If anything throws, it returns the source path instead. createTempCopy makes
 * a new empty file in the system temp directory that keeps the source's extension. The two methods
 * share no state.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor {
    /**
     * targetWidth and targetHeight cut a region from the top-left corner of the decoded image
     * before scaling. If decodeFile returns null, or the region exceeds the bitmap, createBitmap
     * throws and the catch block returns the source file.
     */
    public static File compressImage(String path, int targetWidth, int targetHeight, String outputPath) {
        Bitmap bitmap = null;
        Bitmap bitmap2 = null;
        int quality = 85;
        float scale = 1.0f;

        try {
            // Lower the JPEG quality first, then shrink the scale, until the output is at most 10 MB.
            do {
                // Each pass frees the previous scaled copy but decodes the source only once,
                // reusing it until the loop ends.
                if (bitmap2 != null && !bitmap2.isRecycled()) bitmap2.recycle();
                if (bitmap == null || bitmap.isRecycled()) {
                    bitmap = BitmapFactory.decodeFile(path);
                }
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, targetWidth, targetHeight, matrix, true);

                try (FileOutputStream out = new FileOutputStream(outputPath)) {
                    bitmap2.compress(Bitmap.CompressFormat.JPEG, quality, out);
                }

                File output = new File(outputPath);
                // The cap is 10 * 1024 * 1024 = 10,485,760 bytes.
                if (output.length() <= 10 * 1024 * 1024) break;

                // Quality steps 85, 80, ..., 50, so seven reductions. After that, only the scale
                // shrinks: 0.9, 0.81, 0.729. For example, a 1000x800 region at 0.81 encodes as
                // 810x648.
                if (quality > 50) {
                    quality -= 5;
                } else {
                    scale *= 0.9f;
                }

            } while (true);

            if (bitmap2 != null && !bitmap2.isRecycled()) bitmap2.recycle();
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
            return new File(outputPath);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns the original file uncompressed, and both bitmaps are
            // recycled.
            if (bitmap2 != null && !bitmap2.isRecycled()) bitmap2.recycle();
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
            return new File(path);
        }
    }

    /**
     * The name must contain a dot: "photo.jpg" gives the suffix ".jpg", while a name with no dot
     * makes lastIndexOf return -1 and substring throw. createTempFile adds its own generated
     * characters after the prefix and creates the file empty.
     */
    public static File createTempCopy(String path) throws IOException {
        File src = new File(path);
        String name = src.getName();
        String suffix = name.substring(name.lastIndexOf("."));
        String uniqueName = "compressed_" + System.currentTimeMillis();
        return File.createTempFile(uniqueName, suffix, new File(System.getProperty("java.io.tmpdir")));
    }
}
