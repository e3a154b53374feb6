package app.oaid;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public class ProviderIdSource implements IdSource {

   public static boolean supported;
   public static String cachedOaid;

   public boolean checked = false;
   public final String authority;
   public final String path;

   public ProviderIdSource(String authority, String path) {
      this.authority = authority;
      this.path = path;
   }

   @Override
   public final boolean bindService(Context context) {
      return true;
   }

   @Override
   public final String getOaid(Context context) {
      // A non-empty cached id skips the query. A failed query resets the cache to null, so a later
      // call tries again.
      if (TextUtils.isEmpty(cachedOaid)) {
         try {
            Uri uri = Uri.parse("content://" + this.authority + "/" + this.path);
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null) {
               try {
                  // If the cursor is empty, moveToFirst fails and getString throws, and the catch
                  // turns that into null.
                  cursor.moveToFirst();
                  String value = cursor.getString(cursor.getColumnIndex("value"));
                  cachedOaid = value;
               } finally {
                  cursor.close();
               }
            }
         } catch (Throwable e) {
            cachedOaid = null;
         }
      }
      return cachedOaid;
   }

   @Override
   public final boolean isSupported(Context context) {
      // checked belongs to each instance while supported is static, so a new instance checks again
      // and overwrites the shared result.
      if (this.checked) {
         return supported;
      }
      if (context == null) {
         return false;
      }
      try {
         PackageManager pm = context.getPackageManager();
         ProviderInfo info = pm == null ? null : pm.resolveContentProvider(this.authority, 0);
         supported = info != null;
      } catch (Throwable e) {
         supported = false;
      }
      this.checked = true;
      return supported;
   }
}
