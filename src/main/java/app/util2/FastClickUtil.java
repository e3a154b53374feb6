/*
 * Rejects repeated clicks on a view that come within one second of each other. The time of the
 * last accepted click is stored in the view's tag under R.id.last_click_time.
 */
package app.util2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.peldavio.common.R;

/** @noinspection ALL*/
public final class FastClickUtil {

   public static final int FIRST_VALUE = 0;

   static {
      new Handler(new Handler.Callback() {
         @Override
         public boolean handleMessage(Message msg) {
            return false;
         }
      });
   }

   public static boolean isFastClick(View v) {
      long now = System.currentTimeMillis();
      int key = R.id.last_click_time;
      Object saved = v.getTag(key);
      if (saved == null) {
         v.setTag(key, now);
         return false;
      }
      long last = (Long) saved;
      boolean isFast = (now - last) < 1000;
      // The time is refreshed only for accepted clicks, so a burst is measured from its first tap.
      // Taps at 0, 600 and 1100 ms: the 600 ms tap is fast, the 1100 ms tap is not.
      if (!isFast) {
         v.setTag(key, now);
      }
      return isFast;
   }
}
