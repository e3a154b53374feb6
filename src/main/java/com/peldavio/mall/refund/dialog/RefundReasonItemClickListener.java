/*
 * Row tap handler for RefundReasonDialog that reports the tapped position to the dialog's listener
 * and then dismisses the dialog.
 */
package com.peldavio.mall.refund.dialog;

import android.view.View;
import android.widget.AdapterView;

public final class RefundReasonItemClickListener implements AdapterView.OnItemClickListener {
    public final RefundReasonDialog dialog;

    public RefundReasonItemClickListener(RefundReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
        // The listener must be set beforehand, because it is called without a null check.
        dialog.listener.onReasonSelected(dialog.getDialog(), position);
        dialog.dismiss();
    }
}
