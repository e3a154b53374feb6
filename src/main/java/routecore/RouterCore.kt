package routecore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.service.InterceptorService
import routeloader.AppInitializer
import routemodel.RouteCard
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The router's state and its navigation: a path is looked up in the route table and its page is
 * started with an Intent that carries the card's extras and flags.
 */
class RouterCore private constructor() {

    companion object {
        @JvmField
        val logger = RouterLogger()

        @Volatile
        @JvmField
        var context: Context? = null

        @JvmField
        val executor: ThreadPoolExecutor = ThreadPoolExecutor(
            1, Runtime.getRuntime().availableProcessors() + 1,
            30L, TimeUnit.SECONDS, LinkedBlockingQueue()
        )

        @Volatile
        @JvmField
        var started: Boolean = false

        @Volatile
        @JvmField
        var handler: Handler? = null

        @Volatile
        @JvmField
        var interceptorService: InterceptorService? = null

        @Volatile
        private var instance: RouterCore? = null

        @JvmStatic
        fun getInstance(): RouterCore {
            check(started) { "ARouter::Init::Invoke init(context) first!" }
            return instance ?: synchronized(RouterCore::class.java) {
                instance ?: RouterCore().also { instance = it }
            }
        }
    }

    /**
     * Starts the page of [card] from [currentContext] (or the application). A [requestCode] of 0
     * or more asks an Activity for a result. Returns null: pages are not objects to hand back.
     */
    fun navigation(currentContext: Context?, card: RouteCard, requestCode: Int, callback: NavigationCallback?): Any? {
        if (!AppInitializer.complete(card)) {
            logger.logWarning("ARouter::There is no route match the path [${card.path}], in group [${card.group}]")
            callback?.onLost(card)
            return null
        }
        callback?.onFound(card)
        val from = currentContext ?: context ?: return null
        val intent = Intent(from, card.destination).putExtras(card.extras)
        if (card.flags != 0) {
            intent.flags = card.flags
        }
        if (from !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val start = Runnable {
            if (requestCode >= 0 && from is Activity) {
                from.startActivityForResult(intent, requestCode, card.optionsBundle)
            } else {
                from.startActivity(intent, card.optionsBundle)
            }
            callback?.onArrival(card)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run()
        } else {
            (handler ?: Handler(Looper.getMainLooper())).post(start)
        }
        return null
    }
}
