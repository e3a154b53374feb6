/*
 * Singleton state shared with the lifecycle tracker: counts of started and created activities,
 * plus the listeners told about foreground, background and all-destroyed events. Holder creates
 * the instance when it is first accessed.
 */
package app.util2;

import java.util.concurrent.CopyOnWriteArrayList;

/** @noinspection ALL*/
public final class ForegroundCounter {

   public CopyOnWriteArrayList listeners;
   public boolean isForeground;
   public boolean initialized;
   public int startedCount = 0;
   public int createdCount = 0;

   public static final class Holder {
      public static final ForegroundCounter INSTANCE = new ForegroundCounter();
   }

   public static void notifyForegroundChanged(ForegroundCounter counter) {
      // Any positive started count means foreground; zero or below reports background.
      if (counter.startedCount > 0) {
         for (ForegroundCounter.ForegroundListener listener : (CopyOnWriteArrayList<ForegroundCounter.ForegroundListener>) counter.listeners) {
            listener.onForeground();
         }
      } else {
         for (ForegroundCounter.ForegroundListener listener : (CopyOnWriteArrayList<ForegroundCounter.ForegroundListener>) counter.listeners) {
            listener.onBackground();
         }
      }
   }

   /**
    * 监听前后台
    */
   public interface ForegroundListener {
      void onBackground();

      void onForeground();

      void onAllActivitiesDestroyed();
   }
}
