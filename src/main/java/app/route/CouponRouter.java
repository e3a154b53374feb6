/*
 * Navigates to the coupon route with no arguments, passing true to navigate.
 */
package app.route;

import app.router.Router;
import kotlin.jvm.JvmStatic;

/** 零参数Activity */
public final class CouponRouter {
    @JvmStatic
    public static void openCoupon() {
        Router.route("/coupon/MyCouponActivity").navigate(true);
    }
}
