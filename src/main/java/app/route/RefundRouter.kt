/*
 * Opens the after-sale screens: apply, detail, mode, returns and type selection. Item ids travel
 * under the refund_extra_items_id name, as a single string for apply and returns but as a list for
 * the mode screen.
 */
package app.route

import app.router.Router
import com.peldavio.common.bean.order.OrderItemInfo

object RefundRouter {

    // 申请售后
    @JvmStatic
    fun openApplyRefund(
        refundType: Int,
        itemsId: String?
    ) {
        // refundType is sent after the items id, and a null itemsId is passed through unchanged.
        Router.route("/refund/ApplyRefundActivity")
            .withString("refund_extra_items_id", itemsId)
            .withInt(refundType, "refund_type")
            .navigate(true)
    }

    //售后详情
    @JvmStatic
    fun openRefund(refundId: String?) {
        Router.route("/refund/RefundActivity")
            .withString("refund_id", refundId)
            .navigate(true)
    }

    // 售后方式
    @JvmStatic
    fun openRefundMode(
        reason: String?,
        remark: String?,
        image: String?,
        itemsId: ArrayList<String?>,
        skuId: String,
        refundType: Int
    ) {
        // refund_id is sent as null, and the skuId argument is sent under the name refund_spu_id.
        Router.route("/refund/RefundModeActivity")
            .withString("refund_id", null)
            .withString("refund_extra_reason", reason)
            .withString("refund_extra_remark", remark)
            .withString("refund_extra_image", image)
            .withObject("refund_extra_items_id", itemsId)
            .withInt(refundType, "refund_type")
            .withString("refund_spu_id", skuId)
            .navigate(true)
    }

    // 申请退货
    @JvmStatic
    fun openReturns(refundId: String, itemsId: String) {
        Router.route("/refund/ReturnsActivity")
            .withString("refund_id", refundId)
            .withString("refund_extra_items_id", itemsId)
            .navigate(true)
    }

    //确认售后类型
    @JvmStatic
    fun openSelectAfterSale(orderItem: OrderItemInfo?) {
        // The order item may be null and is passed as an object extra named order_data.
        Router.route("/refund/SelectAfterSaleActivity")
            .withObject("order_data", orderItem)
            .navigate(true)
    }
}
