/*
 * Holds the index, navigation callback and route of one routing step for the w2.a_2 reply. On
 * success, a() re-enters router.a with the received route and the same index and callback. On
 * failure, b() passes the stored route, not the failed one, to the callback's b method when a
 * callback exists, then calls f() on d_2.a.
 */
package app.routing;

import router.NavigationCallbackAdapter;

import app.routing.d_2;

public final class RouteResultHandler implements w2.a_2 {

    public final d_2 router;
    public final w2.b_2 callback;
    public final v2.a_2 route;
    public final int index;

    public RouteResultHandler(int i, v2.a_2 routeMatch, NavigationCallbackAdapter navCallbackAdapter, d_2 eventRouteHandler) {
        this.router = eventRouteHandler;
        this.index = i;
        this.callback = navCallbackAdapter;
        this.route = routeMatch;
    }

    @Override
    public final void a(v2.a_2 routeMatch) {
        router.a(routeMatch, index, callback);
    }

    @Override
    public final void b(Throwable th) {
        w2.b_2 navigationCallback = this.callback;
        // The callback may be null, since the constructor accepts any adapter, so failure
        // reporting to it is skipped in that case.
        if (navigationCallback != null) {
            navigationCallback.b(this.route);
        }
        b3.c_2 logger = d_2.a;
        th.getMessage();
        logger.f();
    }
}
