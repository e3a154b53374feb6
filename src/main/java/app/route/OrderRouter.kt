/*
 * Opens order screens through Router paths: confirm order, point deduction and order details.
 * Order details has two entries; the plain one passes the cipher message and uses navigate(true),
 * while the result entry clears that message, adds a nullable status and starts for a result on a
 * CommonActivity.
 */
package app.route

import app.router.Router
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.order.DeductionData
import com.peldavio.common.bean.order.OrderInfo

object OrderRouter {

    //确认订单
    @JvmStatic
    fun openConfirmOrder(orderInfo: OrderInfo?) {
        Router.route("/order/ConfirmOrderActivity")
            .withObject("order_info", orderInfo)
            .navigate(true)
    }

    // 积分抵扣
    // 页面类型区分
    @JvmStatic
    fun openPointDeduction(
        data: DeductionData,
        orderId: String,
        skuIds: String
    ) {
        // The tab extra is always 8 for this route and is not taken from the caller.
        Router.route("/order/PointDeductionActivity")
            .withObject("deduction_info", data)
            .withString("order_id", orderId)
            .withString("sku_ids", skuIds)
            .withInt(8, "tab")
            .navigate(true)
    }

    // 订单详情
    @JvmStatic
    fun openOrderDetails(
        orderId: String?,
        cipherMsg: String?
    ) {
        Router.route("/order/OrderDetailsActivity")
            .withString("order_id", orderId)
            .withString("cipher_msg", cipherMsg)
            .navigate(true)
    }

    @JvmStatic
    fun openOrderDetailsForResult(
        activity: CommonActivity<*>,
        orderId: String?,
        orderStatus: Int?
    ) {
        // The request code is always 99, so the calling activity must check for 99 when the
        // details screen returns; cipher_msg is sent as null.
        Router.route("/order/OrderDetailsActivity") //列表的状态码
            .withString("order_id", orderId)
            .withString("cipher_msg", null)
            .withObject("order_status", orderStatus)
            .startForResult(activity, 99)
    }
}
