/*
 * Handles a click on the PhoneDialog action text: it calls onUnfollow when a listener is set, then
 * dismisses the dialog.
 */
package com.peldavio.common.dialog;

import android.view.View;

public final class PhoneFollowClickListener implements View.OnClickListener {
    public final PhoneDialog dialog;

    public PhoneFollowClickListener(PhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PhoneDialog dialog = this.dialog;
        PhoneDialogListener listener = dialog.listener;
        if (listener != null) {
            listener.onUnfollow();
        }
        // Dismisses even when there is no listener, so the click always closes the dialog.
        dialog.dismiss();
    }
}
