package router

/**
 * Turns a filled [RouteBuilder] into a navigation. [RouterInitializer] is the one the app uses.
 */
interface EventRouteHandler {
    fun buildPostcard(builder: RouteBuilder)
}
