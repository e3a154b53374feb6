/*
 * Passes a login-check result to a handler picked by type. Type 0 casts the holder to
 * EventLotteryInviteHolder for EventLotteryInviteHolder$bind$2. Any other value casts it to
 * ItemInviteHeaderHolder for ItemInviteHeaderHolder$bind$3.
 */
package com.peldavio.event.detail.holder;

import androidx.recyclerview.widget.RecyclerView;

import account.login.OneKeyLoginHelper;

public final class LotteryInviteCheckedListener implements OneKeyLoginHelper.AuthListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;

    public LotteryInviteCheckedListener(RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onResult(boolean canToggle) {
        switch (type) {
            case 0:
                EventLotteryInviteHolder$bind$2.onResult((EventLotteryInviteHolder) holder, canToggle);
                break;
            // A nonzero type with a holder of another class fails the cast here.
            default:
                ItemInviteHeaderHolder$bind$3.onResult((ItemInviteHeaderHolder) holder, canToggle);
                break;
        }
    }
}
