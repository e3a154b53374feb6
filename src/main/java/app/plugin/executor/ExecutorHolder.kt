package app.plugin.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The thread pool that the startup plugins run on, made once on first use (the caller creates
 * [instance] under the class lock).
 */
class ExecutorHolder {

    val executor: ExecutorService =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2))

    companion object {
        @Volatile
        @JvmField
        var instance: ExecutorHolder? = null
    }
}
