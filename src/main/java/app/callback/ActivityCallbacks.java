package app.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Posting work to the main thread. Everything posted through these methods carries the
 * implementing object as its token, so removeCallbacks() drops all of it at once (screens call it
 * when they are destroyed).
 */
public interface ActivityCallbacks {

    Handler mainHandler = new Handler(Looper.getMainLooper());

    default Handler getHandler() {
        return mainHandler;
    }

    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    default boolean postDelayed(Runnable runnable, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return postAtTime(runnable, SystemClock.uptimeMillis() + delayMillis);
    }

    default boolean postAtTime(Runnable runnable, long uptimeMillis) {
        return mainHandler.postAtTime(runnable, this, uptimeMillis);
    }

    default void removeCallbacks(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    default void removeCallbacks() {
        mainHandler.removeCallbacksAndMessages(this);
    }
}
