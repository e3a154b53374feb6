/*
 * Closes the dialog whose button was clicked, whichever button it was.
 */
package com.peldavio.event.detail.holder;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
