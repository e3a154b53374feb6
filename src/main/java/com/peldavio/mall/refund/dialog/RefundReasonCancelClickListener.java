/*
 * Click handler for the refund-reason dialog's cancel button; it dismisses the dialog without
 * notifying the reason listener.
 */
package com.peldavio.mall.refund.dialog;

import android.view.View;

public final class RefundReasonCancelClickListener implements View.OnClickListener {
    public final RefundReasonDialog dialog;

    public RefundReasonCancelClickListener(RefundReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
