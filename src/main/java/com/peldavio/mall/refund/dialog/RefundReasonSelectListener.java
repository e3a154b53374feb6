/*
 * Receives the tapped reason position; the default body does nothing.
 */
package com.peldavio.mall.refund.dialog;

import app.click2.CommonDialog;

public interface RefundReasonSelectListener<T> {

    default void onReasonSelected(CommonDialog refundReasonDialog, int selectedIndex) {
    }
}
