/*
 * Writes bitmaps to shared storage in three ways: a fixed-name PNG under the public pictures
 * folder, a timestamped JPEG added to the gallery, and the invitation image inserted through
 * MediaStore with a toast on success. It also deletes files and whole folder trees. On Q and later
 * the gallery methods insert through MediaStore under DCIM/. Before Q, the image is written to a
 * file and then registered with the media store and the scanner.
 */
package app.util2;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.peldavio.user.invitation.activity.InvitationActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/** @noinspection ALL*/
public final class ImageSaver {

   public static void deleteRecursively(File target) {
      try {
         // 如果是文件夹则递归删除内部所有内容
         if (target.isDirectory()) {
            // Children are removed before the folder itself, since delete only removes empty
            // folders. If listFiles returns null, the resulting exception is swallowed and the
            // folder stays.
            File[] files = target.listFiles();
            for (int i = 0; i < files.length; i++) {
               // 递归调用删除子文件或子文件夹
               deleteRecursively(files[i]);
            }
            // 文件夹内容清空后，删除空文件夹
            target.delete();
         }
         // 如果不是文件夹（是文件），并且文件存在则直接删除
         else if (target.exists()) {
            //文件存在
            target.delete();
         }
      } catch (Exception e) {
      }
   }

   public static String saveBitmapToFile(Bitmap bitmap) throws IOException {
      File targetDir;
      File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
      // Falls back to the storage root when the pictures folder is missing or the app folder
      // cannot be created.
      if (picDir == null) {
         targetDir = Environment.getExternalStorageDirectory();
      } else {
         File appDir = new File(picDir, "SampleApp");
         if (!appDir.exists()) {
            if (appDir.isFile()) {
               appDir.delete();
            }
            if (!appDir.mkdirs()) {
               targetDir = Environment.getExternalStorageDirectory();
            } else {
               targetDir = appDir;
            }
         } else {
            targetDir = appDir;
         }
      }
      File imgFile = new File(targetDir.getAbsolutePath(), "invite_friend_img.png");
      // The name is fixed and the stream truncates the file, so each call replaces the previous
      // image.
      imgFile.createNewFile();
      FileOutputStream out = new FileOutputStream(imgFile);
      try {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
         // The bitmap is recycled after compressing, so callers must not use it afterwards.
         bitmap.recycle();
         out.flush();
      } finally {
         out.close();
      }
      return imgFile.getAbsolutePath();
   }


   public static boolean saveImageToGallery(Context context, Bitmap origin, String namePrefix) {
      boolean success = true;

      String deviceBrand = Build.BRAND;
      // The display name is the prefix followed by the current time in milliseconds.
      String imgName = new StringBuilder(namePrefix).append(System.currentTimeMillis()).toString();
      String imagePath;
      // Three brands, compared without regard to case, use DCIM/Camera; all others use DCIM. This
      // path is used only on the pre-Q branch.
      String lowercaseBrand = deviceBrand.toLowerCase(Locale.ROOT);
      if (lowercaseBrand.equals("xiaomi")) {
         imagePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + imgName;
      } else if (deviceBrand.equalsIgnoreCase("Huawei")) {
         imagePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + imgName;
      } else if (deviceBrand.equalsIgnoreCase("OPPO")) {
         imagePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + imgName;
      } else {
         imagePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + imgName;
      }

      int sdkVersion = Build.VERSION.SDK_INT;

      // On Q and later the image goes through MediaStore into DCIM/ and the method returns here,
      // so the file path and the scan broadcast below are not used.
      if (sdkVersion >= Build.VERSION_CODES.Q) {
         try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imgName);

            if (sdkVersion >= Build.VERSION_CODES.Q) {
               values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "DCIM/");
            } else {
               values.put(MediaStore.Images.ImageColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }

            values.put(MediaStore.Images.ImageColumns.MIME_TYPE,"image/JPEG");

            // If insert returns null, nothing is written but the method still returns true; only
            // an exception makes it false.
            Uri externalUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (externalUri != null) {
               OutputStream outStream = context.getContentResolver().openOutputStream(externalUri);
               if (outStream != null) {
                  origin.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
                  outStream.flush();
                  outStream.close();
               }
            }
         } catch (Exception e) {
            success = false;
         }
         return success;
      }

      File destFile = new File(imagePath);
      // Any existing file at the path is deleted before writing.
      if (destFile.exists()) {
         destFile.delete();
      }

      try {
         FileOutputStream fos = new FileOutputStream(destFile);
         boolean compressed;
         try {
            compressed = origin.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
         } finally {
            fos.close();
         }
         // Only a successful compress registers the image; a false compress still falls through to
         // the broadcast and returns true.
         if (compressed) {

            if (sdkVersion >= Build.VERSION_CODES.Q) {
               ContentValues values = new ContentValues();
               values.put(MediaStore.Images.ImageColumns.DATA, destFile.getAbsolutePath());
               values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");

               context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
               // Registers the saved file with the media store under imgName.
               MediaStore.Images.Media.insertImage(context.getContentResolver(), destFile.getAbsolutePath(), imgName, null);
            }
         }
      } catch (FileNotFoundException e) {
         e.getMessage();
         e.printStackTrace();
         return false;
      } catch (IOException e) {
         e.getMessage();
         e.printStackTrace();
         return false;
      } catch (Exception e) {
         e.getMessage();
         e.printStackTrace();
         return false;
      }

      // Asks the media scanner to index the new file so gallery apps list it.
      context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imagePath)));
      return success;
   }

   /**
    * Same MediaStore insert as the Q branch above, but with a fixed display name. The toast is
    * posted with runOnUiThread so it shows on the UI thread.
    */
   public static void saveInvitationImage(InvitationActivity activity, Bitmap bitmap) {
      try {
         ContentValues values = new ContentValues();
         values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "invite_friend_img.png");

         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "DCIM/");
         } else {
            values.put(MediaStore.Images.ImageColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
         }

         values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/JPEG");

         Uri externalUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
         if (externalUri != null) {
            OutputStream outStream = activity.getContentResolver().openOutputStream(externalUri);
            // The toast appears only when the stream opened; any exception is swallowed, so a
            // failure is silent.
            if (outStream != null) {
               bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
               outStream.flush();
               outStream.close();

               activity.runOnUiThread(new SavePhotoToast());
            }
         }
      } catch (Exception e) {
      }
   }
}
