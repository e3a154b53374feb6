/*
 * Cancel handler for a CommonDialog; its body changes no state and calls no methods.
 */
package com.peldavio.mall.refund.activity;

import app.click2.CommonDialog;

public final class ReturnsCancelListener implements CommonDialog.OnCancelListener {

    @Override
    public final void onCancel(CommonDialog commonDialog) {
        int type = ReturnsActivity.NONE;
    }
}
