package routecore

import routemodel.RouteCard

/**
 * Outcome of one navigation. Only [onArrival] must be written; the others do nothing unless
 * overridden.
 */
abstract class NavigationCallback {

    /** The path was found in the route table. */
    open fun onFound(card: RouteCard) {}

    /** No page is registered for the path. */
    open fun onLost(card: RouteCard) {}

    /** The page was started. */
    abstract fun onArrival(card: RouteCard)

    /** The navigation was stopped before the page started. */
    open fun onInterrupt(card: RouteCard) {}
}
