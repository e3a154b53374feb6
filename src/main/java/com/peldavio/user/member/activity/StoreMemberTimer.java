/*
 * Runs a three-second countdown in one-second ticks, then dismisses the coupon dialog of the
 * StoreMemberActivity it was built with.
 */
package com.peldavio.user.member.activity;

import android.os.CountDownTimer;

import app.click2.CommonDialog;

public final class StoreMemberTimer extends CountDownTimer {
    public final StoreMemberActivity activity;

    public StoreMemberTimer(StoreMemberActivity activity) {
        super(3000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // A null dialog is skipped, so finishing the timer does nothing when no dialog exists.
        CommonDialog.ActionDialog actionDialog = this.activity.getCouponDialog();
        if (actionDialog != null) {
            actionDialog.dismiss();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
