/*
 * Checks how large the image disk cache folder under the app's cache directory has grown and, past
 * 40 MB, clears Glide's disk cache and, on the main thread, its memory cache. getFolderSize sums
 * file lengths, formatFileSize turns the byte count into a text size with a unit, and
 * clearImageCache parses that text back into megabytes to compare with the limit. Exceptions
 * raised inside are caught and printed, not passed to the caller.
 */
package app.common.image;

import android.app.Application;
import android.os.Looper;


import com.bumptech.glide.util.Util;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public final class DiskCacheClearer {
    public static DiskCacheClearer instance;

    public DiskCacheClearer() {
    }

    /**
     * Measures the image_manager_disk_cache folder and clears caches only when the size is above
     * 40 MB.
     */
    public static void clearImageCache(Application application) {
        long fileSize1;
        String widthStr;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(application.getCacheDir());
            sb.append("/");
            sb.append("image_manager_disk_cache");

            File cacheDir = new File(sb.toString());
            // A missing or unreadable folder gives 0 here, which formats as "0.0Byte" and so stays
            // under the limit.
            fileSize1 = getFolderSize(cacheDir);
            widthStr = formatFileSize((double) fileSize1);
        } catch (Exception e) {
            e.printStackTrace();
            // With an empty string neither unit test below matches, width stays 0 and nothing is
            // cleared.
            widthStr = "";
        }

        float width = 0;
        try {
            // The limit counts in MB: Byte and KB sizes stay under it, GB and TB sizes pass it.
            width = widthStr.endsWith("MB") ? Float.parseFloat(widthStr.replace("MB", "")) : widthStr.matches(".*[GT]B") ? 1024 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: 52,428,800 bytes formats as "50.00MB", parses to 50 and passes; 41,000,000
        // bytes gives "39.10MB" and does not.
        if (width > 40) {
            try {
                Looper myLooper = Looper.myLooper();
                Looper mainLooper = Looper.getMainLooper();
                // From the main thread the disk clear runs on a new thread so file deletion does
                // not block the UI; from any other thread it runs in place.
                if (myLooper == mainLooper) {
                    Glide glide = Glide.get(application);
                    Runnable clearTask = glide::clearDiskCache;
                    new Thread(clearTask).start();
                } else {
                    // Clearing the disk cache is only allowed on a background thread
                    Glide glide = Glide.get(application);
                    if (!Util.isOnBackgroundThread()) {
                        throw new IllegalArgumentException("You must call this method on a background thread");
                    }
                    glide.clearDiskCache();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Looper myLooper2 = Looper.myLooper();
                Looper mainLooper2 = Looper.getMainLooper();
                // From any thread but the main one this block does nothing, so only the disk cache
                // gets cleared there.
                if (myLooper2 == mainLooper2) {
                    // Clearing the memory caches is only allowed on the main thread
                    Glide glide = Glide.get(application);
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalArgumentException("You must call this method on the main thread");
                    }
                    glide.clearMemory();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sums the lengths of all files below dir, recursing into subfolders. When listFiles returns
     * null (dir missing, not a directory or unreadable) the loop throws, the catch prints it and
     * that level adds 0.
     */
    public static long getFolderSize(File dir) throws Exception {
        long size = 0;
        try {
            File[] files = dir.listFiles();
            for (File file : files) {
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 step by step and uses the first unit where the value drops below 1. Byte
     * values are the raw double, e.g. 512 gives "512.0Byte"; KB, MB and GB are rounded to two
     * places with mode 4 (ROUND_HALF_UP), e.g. 1536 gives "1.50KB". Anything of 1024 GB or more is
     * written in TB.
     */
    public static String formatFileSize(double size) {
        final double KB_FLAG = 1024.0;
        String formatBytes;
        double kb = size / KB_FLAG;

        if (kb < 1) {
            formatBytes = size + "Byte";
            return formatBytes;
        } else {
            double mb = kb / KB_FLAG;
            if (mb < 1) {
                // Building from Double.toString keeps the digits as the double prints, not its
                // full binary expansion.
                BigDecimal bg = new BigDecimal(Double.toString(kb));
                BigDecimal bigDecimal = bg.setScale(2, 4);
                formatBytes = bigDecimal.toPlainString() + "KB";
                return formatBytes;
            }

            double gb = mb / KB_FLAG;

            BigDecimal bg;
            if (gb < 1) {
                bg = new BigDecimal(Double.toString(mb));
                BigDecimal bigDecimal = bg.setScale(2, 4);
                formatBytes = bigDecimal.toPlainString() + "MB";
                return formatBytes;
            }

            double tb = gb / KB_FLAG;
            if (tb < 1) {
                bg = new BigDecimal(Double.toString(gb));
                BigDecimal bigDecimal = bg.setScale(2, 4);
                formatBytes = bigDecimal.toPlainString() + "GB";
                return formatBytes;
            }

            BigDecimal bigDecimal1 = new BigDecimal(tb);
            BigDecimal bigDecimal2 = bigDecimal1.setScale(2, 4);
            formatBytes = bigDecimal2.toPlainString() + "TB";
            return formatBytes;
        }
    }
}
