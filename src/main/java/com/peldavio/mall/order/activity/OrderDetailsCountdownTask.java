/*
 * Timer task for the order details countdown. Each run lowers the activity's residueTime by one.
 * While the result is still zero or more, it sends message 666 to the activity handler; once the
 * result is negative, it cancels countDownTimer if one is set. For example, 1 becomes 0 and sends
 * a message, and the next run gives -1 and cancels.
 */
package com.peldavio.mall.order.activity;

import app.util2.SecondTicker;

import java.util.TimerTask;

public final class OrderDetailsCountdownTask extends TimerTask {
    public final OrderDetailsActivity activity;

    public OrderDetailsCountdownTask(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public void run() {
        OrderDetailsActivity orderDetailsActivity = this.activity;
        int remaining = orderDetailsActivity.residueTime - 1;
        orderDetailsActivity.residueTime = remaining;
        if (remaining >= 0) {
            orderDetailsActivity.handler.sendEmptyMessage(666);
            return;
        }
        SecondTicker secondTicker = orderDetailsActivity.countDownTimer;
        if (secondTicker != null) {
            secondTicker.cancel();
        }
    }
}
