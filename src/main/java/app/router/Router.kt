/*
 * Creates a RouteBuilder for a path using sRouterImp, which must be assigned before route() is
 * called.
 */
package app.router

import router.RouteBuilder
import router.RouterInitializer

object Router {

    lateinit var sRouterImp: RouterInitializer

    @JvmStatic
    fun route(path: String?): RouteBuilder {
        return RouteBuilder(sRouterImp).apply {
            this.path = path
        }
    }
}
