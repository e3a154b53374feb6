/*
 * Relays a login-state change to a static handler chosen by type. Type 0 goes to
 * ExchangeLotteryHolder$bind$1 and anything else to ItemInviteHeaderHolder$bind$5. It keeps no
 * holder, unlike the auth listeners.
 */
package com.peldavio.event.detail.holder;

import account.login.OneKeyLoginHelper;

public final class LotteryStateListener implements OneKeyLoginHelper.LoginStateListener {
    public final int type;

    public LotteryStateListener(int type) {
        this.type = type;
    }

    @Override
    public void onStateChanged(boolean isLogin) {
        switch (type) {
            case 0:
                ExchangeLotteryHolder$bind$1.onStateChanged(isLogin);
                break;
            default:
                ItemInviteHeaderHolder$bind$5.onStateChanged(isLogin);
                break;
        }
    }
}
