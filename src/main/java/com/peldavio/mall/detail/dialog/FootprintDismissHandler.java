/*
 * Receives CommonDialog actions and branches on the type code fixed at construction.
 */
package com.peldavio.mall.detail.dialog;

import com.peldavio.mall.footprint.MyFootprintActivity;

import app.click2.CommonDialog;

public final class FootprintDismissHandler implements CommonDialog.DialogListener {
    public final int type;

    public FootprintDismissHandler(int type) {
        this.type = type;
    }

    @Override
    public final void onDialogAction(CommonDialog dialog) {
        switch (this.type) {
            case 0:
                return;
            default:
                int defaultValue = MyFootprintActivity.DEFAULT_VALUE;
                return;
        }
    }
}
