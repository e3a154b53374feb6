/*
 * Dialog listener whose dismiss callback does nothing, for callers that must pass one.
 */
package com.peldavio.mall.favorite.activity;

import app.click2.CommonDialog;

public final class WishListDialogCallback implements CommonDialog.DialogListener {

    @Override
    public final void onDismissed(CommonDialog dialog) {
        // No action needed.
    }
}
