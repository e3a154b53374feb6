package router

import androidx.work.q_2
import routemodel.RouteCard

/**
 * Both overrides are empty, so navigation outcomes reported here are ignored.
 */
class NavigationCallbackAdapter : q_2() {
    override fun a(postcard: RouteCard) {

    }

    override fun b(postcard: RouteCard) {

    }
}
