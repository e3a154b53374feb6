/*
 * Handles the SelectDialog cancel button: it passes the underlying dialog to the listener's
 * onCancel first, then dismisses; the listener must be set before the click.
 */
package com.peldavio.common.dialog;

import android.view.View;

public final class SelectCancelClickListener implements View.OnClickListener {
    public final SelectDialog dialog;

    public SelectCancelClickListener(SelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SelectDialog dialog = this.dialog;
        dialog.listener.onCancel(dialog.getDialog());
        dialog.dismiss();
    }
}
