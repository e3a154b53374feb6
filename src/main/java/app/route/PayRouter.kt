/*
 * Opens the pay result and payment platform screens, passing the order id and cipher values as
 * string extras. Nullable cipher strings and rci go through unchanged, so the target screens must
 * accept null extras.
 */
package app.route

import app.router.Router
import com.peldavio.data.bean.Rci

object PayRouter {

    //支付结果
    @JvmStatic
    fun openPayResult(
        acquirePoint: Int,
        orderStatus: Int,
        orderId: String,
        backUsedCipherMsg: String?
    ) {
        Router.route("/pay/PayResultActivity")
            .withString("order_id", orderId)
            .withInt(acquirePoint, "order_acquire_point")
            .withInt(orderStatus, "order_status")
            .withString("back_used_cipher_msg", backUsedCipherMsg)
            .navigate(true)
    }

    //支付平台
    @JvmStatic
    @JvmOverloads
    fun openPaymentPlatform(
        orderId: String,
        backUsedCipherMsg: String?,
        cipherId: String?,
        rci: Rci?
    ) {
        // Under @JvmOverloads with no defaulted parameters, Java sees this single four-argument
        // form.
        Router.route("/pay/PaymentPlatformActivity")
            .withString("order_id", orderId)
            .withString("cipher_id", cipherId)
            .withString("back_used_cipher_msg", backUsedCipherMsg)
            .withObject("rci", rci)
            .navigate(true)
    }
}
