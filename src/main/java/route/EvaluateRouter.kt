/*
 * Builds the route to the evaluate screen path and passes four ids as string extras.
 */
package route

import app.router.Router

/**
 * Routes to the evaluate (order review) screen.
 */
object EvaluateRouter {

    // 评价
    @JvmStatic
    fun openEvaluate(spuId: String?, evaluateId: String?, orderId: String?, skuId: String?) {
        // Each id goes under its own snake_case key and may be null as declared.
        Router.route("/evaluate/EvaluateActivity")
            .withString("spu_id", spuId)
            .withString("evaluate_id", evaluateId)
            .withString("order_id", orderId)
            .withString("sku_id", skuId)
            .navigate(true)
    }
}
