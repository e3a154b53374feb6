/*
 * Schedules a one-shot TimeOutTask to run after delay milliseconds on a single-thread executor.
 * The executor is recreated if it is null or shut down.
 */
package app.auth;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.chuanglan.shanyan_sdk.listener.LoginAuthCallbacks;

public final class TimeOutScheduler {

    public static ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    public static void scheduleTimeout(long delay, long extra1, long extra2, long extra3
            , LoginAuthCallbacks callback, String id) {
        if (null == executor || executor.isShutdown()) {
            executor = new ScheduledThreadPoolExecutor(1);
        }
        // The task also receives delay as its elapsedMillis, which it reports to the callback.
        executor.schedule(new TimeOutTask(delay, extra1, extra2,extra3, callback, id)
                , delay, TimeUnit.MILLISECONDS);
    }
}
