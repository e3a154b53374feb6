/*
 * Navigates to the feedback list route with no arguments, passing true to navigate.
 */
package app.route;

import app.router.Router;
import kotlin.jvm.JvmStatic;

/** 零参数Activity */
public final class FeedbackRouter {
    @JvmStatic
    public static void openFeedbackList() {
        Router.route("/msg/FeedbackListActivity").navigate(true);
    }
}
