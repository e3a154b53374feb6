/*
 * Holds a lazily created routing core and the static entry points for navigation and service
 * lookup. getInstance throws until initialized is true, so navigate fails before doing any routing
 * if init has not run. navigate first runs any pretreatment service, then fills the postcard from
 * the route tables. On a miss it reports the lost route, and otherwise it dispatches directly or
 * through the interceptor chain. findService builds a postcard from the provider index and
 * completes it so that the provider can be read back.
 */
package app.routing

import android.content.Context
import android.os.Looper
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import core.RouteCenter
import core.RouteWarehouse
import logging.RouteLogger
import meta.RouteEntry
import postcard.RoutePostcard
import provider.RouteProvider
import router.NavigationCallbackAdapter

class ARouterCore
private constructor() {

    companion object {
        @Volatile
        @JvmField
        var instance: ARouterCore? = null

        @Volatile
        @JvmField
        var initialized: Boolean = false

        @JvmField
        var logger: RouteLogger? = null

        @JvmStatic
        fun getInstance(): ARouterCore {
            // This check runs before the instance is built, so the getInstance call inside
            // navigate throws InitException until initialized is set.
            if (!initialized) {
                throw InitException("ARouter::Init::Invoke init(context) first!")
            }
            // Double-checked locking: the inner check stops two threads that both saw null from
            // each building an instance, and @Volatile publishes the write to other threads.
            if (instance == null) {
                synchronized(ARouterCore::class.java) {
                    if (instance == null) {
                        instance = ARouterCore()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun navigate(
            currentContext: Context?,
            postcard: RoutePostcard,
            requestCode: Int,
            callback: NavigationCallbackAdapter?
        ): Any? {
            val config = ARouterConfig.get()
            getInstance()
            // A pretreatment service that returns false cancels navigation before any route
            // lookup, and navigate returns null.
            val service = findService(PretreatmentService::class.java) as PretreatmentService?
            if (service != null && !service.onPretreatment(currentContext, postcard)) {
                return null
            }
            // Falls back to the default context when the caller passes none.
            postcard.context = currentContext ?: ARouterConfig.defaultContext
            try {
                // Throws NoRouteFoundException when no route matches, which sends control to the
                // lost-route handling below.
                RouteCenter.complete(postcard)
            } catch (ex: NoRouteFoundException) {
                ex.message
                ARouterConfig.logger.warning()
                if (ARouterConfig.showMissingRouteToast) {
                    val missingRouteRunnable = RouteMissingToastRunnable(postcard)
                    // Runs the toast at once on the main thread and posts it to the main handler
                    // from any other thread.
                    if (Looper.getMainLooper().getThread().equals(Thread.currentThread())) {
                        missingRouteRunnable.run()
                    } else {
                        ARouterConfig.mainHandler.post(missingRouteRunnable)
                    }
                }
                // With a callback the degrade service is not asked
                if (callback != null) {
                    callback.onLost(postcard)
                    return null
                }
                getInstance()
                // Without a callback, a DegradeService found through the provider index gets the
                // lost route; if there is none, nothing more happens.
                val degradeService = findService(DegradeService::class.java) as DegradeService?
                degradeService?.onLost(currentContext, postcard)
                return null
            }
            // Skipping interceptors returns the dispatch result directly. Otherwise the chain's
            // handler dispatches later and navigate returns null.
            if (postcard.skipInterceptors) {
                return config.dispatch(postcard, requestCode, callback)
            }
            ARouterConfig.interceptorService.doInterceptions(
                postcard,
                RouteResultHandler(requestCode, postcard, callback, config)
            )
            return null
        }

        @JvmStatic
        fun findService(serviceClass: Class<*>): RouteProvider? {
            ARouterConfig.get()
            var provider: RouteProvider? = null
            try {
                val providerIndex = RouteWarehouse.providerIndex
                // Tries the full class name first and then the simple name, so for a.b.FooService
                // the keys tried are a.b.FooService and then FooService; missing both returns
                // null.
                var entry = providerIndex[serviceClass.getName()] as RouteEntry?
                var postcard: RoutePostcard? =
                    if (entry == null) null else RoutePostcard(entry.path, entry.group, null)
                if (postcard == null) {
                    entry = providerIndex[serviceClass.getSimpleName()] as RouteEntry?
                    postcard = if (entry == null) null else RoutePostcard(entry.path, entry.group, null)
                }
                if (postcard != null) {
                    postcard.context = ARouterConfig.defaultContext
                    // The provider is read only after complete has run on a postcard that carries
                    // the default context.
                    RouteCenter.complete(postcard)
                    provider = postcard.provider
                }
            } catch (ex: NoRouteFoundException) {
                ex.message
                // A lookup that throws NoRouteFoundException is logged and yields a null provider
                // instead of propagating.
                ARouterConfig.logger.warning()
            }
            return provider
        }
    }
}
