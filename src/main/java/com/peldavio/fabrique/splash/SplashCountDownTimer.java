/*
 * Runs the splash screen's five-second countdown, rewriting the activity's skip label each second
 * and calling its enterMain when time runs out.
 */
package com.peldavio.fabrique.splash;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.peldavio.oss.R;

import databinding.SplashBinding;

public final class SplashCountDownTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity activity) {
        super(5000, 1000);
        this.activity = activity;
    }

    /**
     * With 4999 ms left, 4999 / 1000 + 1 gives 5, so the label ends in 5s.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long l) {
        // Remaining seconds, rounded up, appended to the skip label
        activity.viewBinding.tvSkip.setText(activity.getString(R.string.common_skip) + (l / 1000 + 1) + "s");
    }

    @Override
    public final void onFinish() {
        activity.enterMain();
    }
}
