/*
 * Opens purchase screens for goods detail, image preview, order details and the pay result. Two
 * routes set newTask() and a boolean extra inside an apply block before the chain continues.
 */
package app.route

import app.router.Router

object PurchaseRouter {

    //商品详情
    @JvmStatic
    fun openPurchaseGoodsDetail(
        spuId: String,
        purchasePrice: String,
        showBottom: Boolean
    ) {
        // The spu id goes under the name "spuId", unlike the "spu_id" used by mall routes, so the
        // goods detail screen must read this exact name.
        Router.route("/purchase/PurchaseGoodsDetailActivity")
            .withString("purchase_price", purchasePrice)
            .apply {
                newTask()
                ensureExtras().putBoolean("show_bottom", showBottom)
            }
            .withString("spuId", spuId)
            .navigate(true)
    }

    //图片预览
    @JvmStatic
    fun openPurchaseImagePreview(
        list: ArrayList<String>,
        showDownload: Boolean,
        index: Int
    ) {
        Router.route("/purchase/PurchaseImageVideoPreviewActivity")
            .withInt(index, "index")
            .withObject("img_list", list)
            .apply {
                // newTask() and the show_download flag change the same builder, which apply then
                // returns for navigate.
                newTask()
                ensureExtras().putBoolean("show_download", showDownload)
            }
            .navigate(true)
    }

    //订单详情
    @JvmStatic
    fun openPurchaseOrderDetails(orderStatus: Int, orderId: String) {
        Router.route("/purchase/PurchaseOrderDetailsActivity")
            .withString("order_id", orderId)
            .withInt(orderStatus, "order_status")
            .navigate(true)
    }

    //支付结果
    @JvmStatic
    fun toPayResultActivity(orderStatus: Int, orderId: String) {
        // Uses the same /pay/PayResultActivity path as PayRouter.openPayResult but sends only
        // order_id and order_status, without acquire point or back cipher message.
        Router.route("/pay/PayResultActivity")
            .withString("order_id", orderId)
            .withInt(orderStatus, "order_status")
            .navigate(true)
    }
}
