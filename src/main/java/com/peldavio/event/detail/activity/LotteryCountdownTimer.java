/*
 * Dismisses the lottery activity's task dialog three seconds after start(). The 3000 ms total with
 * 1000 ms ticks calls an empty onTick, then onFinish dismisses the dialog if one exists.
 */
package com.peldavio.event.detail.activity;

import android.os.CountDownTimer;

import app.click2.CommonDialog;

public final class LotteryCountdownTimer extends CountDownTimer {

  private final LotteryActivity activity;

  public LotteryCountdownTimer(LotteryActivity activity) {
    super(3000, 1000);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
  }

  @Override
  public void onFinish() {
    CommonDialog.ActionDialog taskDialog = activity.getTaskDialog();
    if (taskDialog != null) {
      taskDialog.dismiss();
    }
  }
}
