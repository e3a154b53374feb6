/*
 * Keeps the shared ForegroundCounter's activity counts in step with the activity lifecycle. Starts
 * and stops change the started count and notify listeners of foreground or background. Creates and
 * destroys change the created count, and listeners are notified once the last created activity is
 * destroyed.
 */
package app.util2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/** @noinspection ALL*/
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

   public final ForegroundCounter counter = ForegroundCounter.Holder.INSTANCE;

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      ForegroundCounter c = this.counter;
      c.createdCount++;
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      ForegroundCounter c = this.counter;
      int v = c.createdCount - 1;
      c.createdCount = v;
      // Fires only when this destroy brings the count to exactly zero.
      if (v == 0) {
         for (ForegroundCounter.ForegroundListener listener : (CopyOnWriteArrayList<ForegroundCounter.ForegroundListener>) c.listeners) {
            listener.onAllActivitiesDestroyed();
         }
      }
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityResumed(Activity activity) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      ForegroundCounter c = this.counter;
      c.startedCount++;
      // Every start and stop notifies, not only changes of state. Two starts in a row therefore
      // send onForeground twice.
      ForegroundCounter.notifyForegroundChanged(c);
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      ForegroundCounter c = this.counter;
      int v = c.startedCount - 1;
      c.startedCount = v;
      ForegroundCounter.notifyForegroundChanged(c);
   }
}
