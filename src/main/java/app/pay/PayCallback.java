/*
 * Receives the four payment outcomes, cancel, confirming, failure and success, each with an order
 * number that may be null.
 */
package app.pay;

import org.jetbrains.annotations.Nullable;

public interface PayCallback {

    /**
     * 支付取消
     */
    void onPayCancel(@Nullable String orderNo);

    /**
     * 支付确认中
     */
    void onPayConfirming(@Nullable String orderNo);

    /**
     * 支付失败
     */
    void onPayFailure(@Nullable String orderNo);

    /**
     * 支付成功
     */
    void onPaySuccess(@Nullable String orderNo);
}
