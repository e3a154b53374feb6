/*
 * Confirm button handler for LogisticsTimeDialog: it ignores rapid repeat taps and taps made with
 * no slot chosen, and otherwise reports the day type and index, then dismisses the dialog.
 */
package com.peldavio.mall.refund.dialog;

import android.view.View;

import app.util2.FastClickUtil;

public final class LogisticsTimeConfirmClickListener implements View.OnClickListener {
    public final LogisticsTimeDialog dialog;

    public LogisticsTimeConfirmClickListener(LogisticsTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (FastClickUtil.isFastClick(v)) return;
        if (dialog.selectedIndex == -1) return;

        // The dialog's listener is called without a null check, so it must be set first.
        dialog.listener.onTimeSelected(dialog.getDialog(), dialog.dayType, dialog.selectedIndex);
        dialog.dismiss();
    }
}
