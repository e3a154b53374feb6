/*
 * Lazily creates one shared set of three executors: a single background thread for I/O, a fixed
 * pool of three threads for network work, and an executor that posts to the main Looper.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors {

    public static volatile AppExecutors instance;

    public final Executor ioExecutor;

    public final Executor networkExecutor;

    public final Executor mainExecutor;

    public AppExecutors() {
        this.ioExecutor = Executors.newSingleThreadExecutor();
        // At most three network tasks run at once; further tasks wait in the pool's queue.
        this.networkExecutor = Executors.newFixedThreadPool(3);
        this.mainExecutor = new MainThreadExecutor();
    }

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public static final class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable command) {
            // Queues the command on the main thread's message loop; it is never run inline, even
            // when execute is called from the main thread.
            handler.post(command);
        }
    }
}
