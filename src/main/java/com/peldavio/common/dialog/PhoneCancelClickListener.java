/*
 * Closes the given PhoneDialog when its cancel view is clicked, without notifying the dialog's
 * listener.
 */
package com.peldavio.common.dialog;

import android.view.View;

public final class PhoneCancelClickListener implements View.OnClickListener {
    public final PhoneDialog dialog;

    public PhoneCancelClickListener(PhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
