/*
 * Launches a DNS lookup on the client's shared executor, then starts the client's request on the
 * current thread with the stored start time and timeout. The executor is created lazily and kept
 * in the client's field for reuse.
 */
package auth.cucc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import app.net.AppHelper;
import util.DnsLookupCallable;
import util.DnsPrefetcher;

public final class DnsPrefetchTask implements Runnable {
    public final ItemGoodsColorSizeBagAdapter client;
    public final long startTime;
    public final long timeout;

    public DnsPrefetchTask(ItemGoodsColorSizeBagAdapter client, long startTime, long timeout) {
        this.client = client;
        this.startTime = startTime;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        ExecutorService pool = client.executor;
        if (pool == null || pool.isShutdown()) {
            // With an unbounded queue, the pool never grows past its eight core threads.
            client.executor = new ThreadPoolExecutor(8, Integer.MAX_VALUE, 120L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>());
        }
        // This is read again so that a newly created pool replaces a null or shut-down one.
        pool = client.executor;
        DnsPrefetcher prefetcher = new DnsPrefetcher();
        FutureTask<?> futureTask;
        try {
            futureTask = new FutureTask<>(new DnsLookupCallable(prefetcher));
        } catch (Exception e) {
            AppHelper.traceLog("preFetchDns Exception", e);
            futureTask = null;
        }
        pool.execute(futureTask);
        android.os.Process.setThreadPriority(-20);
        this.client.startRequest(startTime, timeout, 1);
    }
}
