/*
 * Handles a click by checking the network first and then rejecting rapid repeat clicks, returning
 * early in either case.
 */
package com.peldavio.purchase.activity;

import android.view.View;

import app.util2.FastClickUtil;
import app.util2.NetworkChecker;

public final class ConfirmOrderClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Short-circuit order matters here: when the network check fails, isFastClick is not
        // evaluated for that click.
        if (!NetworkChecker.checkNetwork() || FastClickUtil.isFastClick(view)) {
            return;
        }
    }
}
