package routecore

import android.content.Context
import routemodel.RouteCard

/** The router's entry point, usable once [initialized] is set. */
class RouterApi private constructor() {

    companion object {
        @Volatile
        @JvmField
        var initialized: Boolean = false

        @JvmField
        var logger: RouterLogger? = null

        @Volatile
        private var instance: RouterApi? = null

        @JvmStatic
        fun getInstance(): RouterApi {
            check(initialized) { "ARouter::Init::Invoke init(context) first!" }
            return instance ?: synchronized(RouterApi::class.java) {
                instance ?: RouterApi().also { instance = it }
            }
        }
    }

    /**
     * The service registered for [service]. The route table holds the manifest's pages only and
     * the app registers no services in it, so none is found.
     */
    fun <T> navigation(service: Class<out T>): T? {
        logger?.logInfo("ARouter::No service registered for ${service.name}")
        return null
    }

    fun navigation(context: Context?, card: RouteCard, requestCode: Int, callback: NavigationCallback?): Any? =
        RouterCore.getInstance().navigation(context, card, requestCode, callback)
}
