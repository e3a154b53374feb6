/*
 * Passes an auth result on as a checked flag, picking the target by type. Type 0 goes to
 * EventLotteryInviteHolder$bind$3 with the holder cast to EventLotteryInviteHolder. Anything else
 * goes to ItemInviteHeaderHolder$bind$4 with it cast to ItemInviteHeaderHolder.
 */
package com.peldavio.event.detail.holder;

import androidx.recyclerview.widget.RecyclerView;

import account.login.OneKeyLoginHelper;

public final class LotteryInviteToggleListener implements OneKeyLoginHelper.AuthListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;

    public LotteryInviteToggleListener(RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onResult(boolean isChecked) {
        switch (type) {
            case 0:
                EventLotteryInviteHolder$bind$3.onResult((EventLotteryInviteHolder) holder, isChecked);
                break;
            // Every nonzero type lands here, so the holder's class must match or the cast throws.
            default:
                ItemInviteHeaderHolder$bind$4.onResult((ItemInviteHeaderHolder) holder, isChecked);
                break;
        }
    }

}
