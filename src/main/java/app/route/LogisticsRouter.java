/*
 * Opens the logistics detail route with the logistics, order and SKU ids as string extras and the
 * source as an object extra, then calls navigate with true. Each argument may be null and is
 * handed to the builder unchanged.
 */
package app.route;

import app.router.Router;
import kotlin.jvm.JvmStatic;
import router.RouteBuilder;

import org.jetbrains.annotations.Nullable;

public final class LogisticsRouter {
    @JvmStatic
    public static void openLogisticsDetail(@Nullable Integer sourceFrom,
                                           @Nullable String logisticsId,
                                           @Nullable String orderId,
                                           @Nullable String skuId) {
        RouteBuilder b = Router.route("/logistics/LogisticsDetailActivity");
        b.withString("logistics_id", logisticsId);
        b.withString("order_id", orderId);
        b.withString("sku_id", skuId);
        b.withObject("source_from", sourceFrom);
        b.navigate(true);
    }
}
