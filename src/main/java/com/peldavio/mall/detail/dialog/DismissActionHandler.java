/*
 * Login callbacks whose behaviour depends on the type code. A failed authorization starts the
 * one-key login on the top activity. On a state change, type 1 does nothing, and any other type
 * posts a shopping-cart refresh event once the user is logged in.
 */
package com.peldavio.mall.detail.dialog;

import com.peldavio.mall.shoppingcart.holder.CartEmptyViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import account.login.OneKeyLoginHelper;

public final class DismissActionHandler implements OneKeyLoginHelper.AuthListener, OneKeyLoginHelper.LoginStateListener {
    public final int type;

    public DismissActionHandler(int type) {
        this.type = type;
    }

    @Override
    public final void onResult(boolean success) {
        if (!success) {
            OneKeyLoginHelper.Companion.startLogin(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        }
    }

    @Override
    public final void onStateChanged(boolean loggedIn) {
        switch (this.type) {
            case 1:
                // Type 1 ignores login state changes entirely.
                return;
            default:
                int viewType = CartEmptyViewHolder.VIEW_TYPE;
                if (loggedIn) {
                    LiveEventBus.get("refresh_sc_data", String.class).post("");
                }
                return;
        }
    }
}
