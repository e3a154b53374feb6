/*
 * Turns a RouteBuilder into a RouteCard and navigates with it, and performs one-time router setup.
 * Both methods follow the same steps: optionally rewrite the path through PathReplaceService,
 * require a leading slash, and take the text between the first two slashes as the group, throwing
 * HandlerException when no group results. buildPostcard then merges flags and options and
 * navigates with a no-op callback. init stores the application context, handler and started state
 * under a lock, then uses the same path logic on the fixed interceptor path to resolve the
 * InterceptorService.
 */
package router

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PathReplaceService
import routecore.RouterApi
import routecore.RouterCore
import routeloader.AppInitializer
import routemodel.RouteCard

class RouterInitializer : EventRouteHandler {

    /**
     * A null or empty path makes the when yield null, and the elvis return leaves without
     * navigating.
     */
    override fun buildPostcard(builder: RouteBuilder) {
        val postcard = when {
            builder.path.isNullOrEmpty() -> {
                null
            }
            else -> {
                var path = builder.path
                // When a PathReplaceService is registered, it may rewrite the path, and validation
                // applies to the rewritten path.
                val pathReplaceService = RouterApi.getInstance()
                    .navigation(PathReplaceService::class.java)
                if (pathReplaceService != null) {
                    path = pathReplaceService.forString(path)
                }
                if (path.isNullOrEmpty() || !path.startsWith("/")) {
                    throw HandlerException("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!")
                }
                var defaultGroup: String? = null
                try {
                    // The group is the text between the first two slashes, e.g. "/user/profile"
                    // gives "user". With no second slash, indexOf returns -1 and substring throws.
                    // That is printed, and the null defaultGroup then fails the check below.
                    val group = path.substring(1, path.indexOf("/", 1))
                    // A path such as "//x" gets here: indexOf("/", 1) is 1 and substring(1, 1) is
                    // "". That throw is caught and printed, and the null group fails the next
                    // check.
                    if (group.isNullOrEmpty()) {
                        throw HandlerException("ARouter::Extract the default group failed! There's nothing between 2 '/'!")
                    }
                    defaultGroup = group
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (defaultGroup.isNullOrEmpty()) {
                    throw HandlerException("ARouter::Parameter is invalid!")
                }
                RouteCard(path, defaultGroup, builder.extras)
            }
        } ?: return
        // OR-ing keeps any flags the card already had and adds the builder's flags.
        postcard.flags = postcard.flags or builder.flags
        builder.options?.let {
            postcard.optionsBundle = it.toBundle()
        }
        val callback = NavigationCallbackAdapter()
        // A request code is passed only when it is not -1 and the context is an Activity; in every
        // other case -1 is sent.
        if (builder.requestCode != -1 && builder.context is Activity) {
            RouterApi.getInstance().navigation(
                builder.context, postcard,
                builder.requestCode, callback
            )
        } else {
            RouterApi.getInstance().navigation(builder.context, postcard, -1, callback)
        }
    }

    // Initializes the router once and resolves the interceptor service
    fun init(app: Application) {
        // Later calls skip everything once RouterApi.initialized is set.
        if (!RouterApi.initialized) {
            val logger = RouterCore.logger
            RouterApi.logger = logger
            logger.logInfo()
            // The lock on RouterCore's class covers storing the context, running AppInitializer
            // with the core executor, marking the core started and creating a main-looper Handler.
            synchronized(RouterCore::class.java) {
                RouterCore.context = app
                AppInitializer.init(app, RouterCore.executor)
                logger.logInfo()
                RouterCore.started = true
                RouterCore.handler = Handler(Looper.getMainLooper())
            }
            RouterApi.initialized = true
            if (RouterApi.initialized) {
                RouterApi.getInstance()
                RouterCore.getInstance()
                // With no replacement, the group comes out as "arouter": indexOf("/", 1) is 8 and
                // substring(1, 8) gives "arouter".
                var path: String? = "/arouter/service/interceptor"
                if ("/arouter/service/interceptor".isNullOrEmpty()) {
                    throw HandlerException("ARouter::Parameter is invalid!")
                }
                val pathReplaceService = RouterApi.getInstance()
                    .navigation(PathReplaceService::class.java)
                if (pathReplaceService != null) {
                    // The replacement result is checked for a leading slash on the next line, just
                    // like a path from a builder.
                    path = pathReplaceService.forString("/arouter/service/interceptor")
                }
                if (path.isNullOrEmpty() || !path!!.startsWith("/")) {
                    throw HandlerException("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!")
                }
                var defaultGroup: String?
                try {
                    defaultGroup = path.substring(1, path.indexOf("/", 1))
                    if (defaultGroup.isNullOrEmpty()) {
                        throw HandlerException("ARouter::Extract the default group failed! There's nothing between 2 '/'!")
                    }
                } catch (e: Exception) {
                    val warnLogger = RouterCore.logger
                    e.message
                    warnLogger.logWarning()
                    defaultGroup = null
                }
                if (path.isNullOrEmpty() || defaultGroup.isNullOrEmpty()) {
                    throw HandlerException("ARouter::Parameter is invalid!")
                }
                // The card has no extras. Navigation uses a null context and no callback, and a
                // null result leaves interceptorService null.
                val card = RouteCard(path, defaultGroup, null)
                RouterCore.interceptorService =
                    RouterApi.getInstance().navigation(null, card, -1, null) as InterceptorService?
            }
            RouterCore.logger.logInfo()
        }
    }

}
