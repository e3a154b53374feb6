/*
 * Callbacks for the MessageDialog buttons; onCancel is optional and does nothing by default.
 */
package com.peldavio.common.dialog;

import app.click2.CommonDialog;

public interface MessageDialogListener {

    void onConfirm(CommonDialog dialog);


    default void onCancel(CommonDialog dialog) {
    }
}
