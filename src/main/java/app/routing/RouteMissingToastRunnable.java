/*
 * Runnable that shows a long Toast (duration 1 is LENGTH_LONG), using the static d_2.g as the
 * Context. The message names the route's fields d and e as path and group.
 */
package app.routing;

import android.widget.Toast;

import app.routing.d_2;

public final class RouteMissingToastRunnable implements Runnable {
    public final v2.a_2 routeMatch;

    public RouteMissingToastRunnable(v2.a_2 routeMatch) {
        this.routeMatch = routeMatch;
    }

    @Override
    public final void run() {
        x2.a_2 route = this.routeMatch;
        Toast.makeText(d_2.g, "There's no route matched!\n Path = [" + route.d + "]\n Group = [" + route.e + "]", 1).show();
    }
}
