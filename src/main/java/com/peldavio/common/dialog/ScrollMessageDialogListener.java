/*
 * Button callbacks for ScrollMessageDialog; only onConfirm must be implemented, and onCancel does
 * nothing by default.
 */
package com.peldavio.common.dialog;

import app.click2.CommonDialog;

public interface ScrollMessageDialogListener {

    void onConfirm(CommonDialog dialog);


    default void onCancel(CommonDialog dialog) {
    }
}
