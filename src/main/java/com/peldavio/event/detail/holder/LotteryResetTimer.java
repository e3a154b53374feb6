/*
 * Counts down three seconds and then clears the holder's coupon state: it closes any open coupon
 * dialog, empties the coupon list and blanks the title.
 */
package com.peldavio.event.detail.holder;

import android.os.CountDownTimer;

public final class LotteryResetTimer extends CountDownTimer {
    public final InstantLotteryHolder holder;

    public LotteryResetTimer(InstantLotteryHolder holder) {
        // 3000 ms in total, ticking every 1000 ms, but only onFinish does any work.
        super(3000, 1000);
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // A missing dialog is skipped, and the list and title are still reset.
        if (holder.getCouponDialog() != null) {
            holder.getCouponDialog().dismiss();
        }
        holder.getCoupons().clear();
        holder.setCouponTitle("");
    }
}
