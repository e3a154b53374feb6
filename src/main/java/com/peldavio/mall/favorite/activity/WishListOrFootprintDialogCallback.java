/*
 * Dialog listener that stores a type when built and switches on it when the dialog is dismissed,
 * but every branch does nothing.
 */
package com.peldavio.mall.favorite.activity;

import app.click2.CommonDialog;

public final class WishListOrFootprintDialogCallback implements CommonDialog.DialogListener {

    private final int type;

    public WishListOrFootprintDialogCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onDismissed(CommonDialog dialog) {
        // Any type other than 0, including unknown values, lands in the same branch as 1.
        switch (type) {
            case 0:
                // Wish list: no action needed.
                break;
            case 1:
            default:
                // Footprint: no action needed.
                break;
        }
    }
}
