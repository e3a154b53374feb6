/*
 * Provides a NavigationCallback whose arrival and interrupt handlers both do nothing.
 */
package router

import routecore.NavigationCallback
import routemodel.RouteCard

class NavigationCallbackAdapter : NavigationCallback() {
    override fun onArrival(postcard: RouteCard) {

    }

    override fun onInterrupt(postcard: RouteCard) {

    }
}
