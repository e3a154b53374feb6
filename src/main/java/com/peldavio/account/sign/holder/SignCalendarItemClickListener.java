/*
 * Each tap posts the position captured when the listener was created to the
 * sign_calendar_item_click LiveEventBus channel, so subscribers to that key learn which calendar
 * cell was tapped.
 */
package com.peldavio.account.sign.holder;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class SignCalendarItemClickListener implements View.OnClickListener {
    public final int position;

    public SignCalendarItemClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("sign_calendar_item_click", int.class).post(position);
    }
}
