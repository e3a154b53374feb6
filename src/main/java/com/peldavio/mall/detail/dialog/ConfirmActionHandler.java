/*
 * Handles login callbacks and one message conversion, with behaviour chosen by the type code given
 * at construction. A failed authorization starts the one-key login on the top activity. Once
 * logged in, type 1 posts a shopping-cart refresh event and any other type opens the current
 * user's page.
 */
package com.peldavio.mall.detail.dialog;

import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment;
import com.peldavio.user.mine.MineFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import account.login.OneKeyLoginHelper;

import app.route.UserRouter;

public final class ConfirmActionHandler implements OneKeyLoginHelper.AuthListener, OneKeyLoginHelper.LoginStateListener, com.qiyukf.nimlib.r.d_2.a_2 {
    public final int type;

    public ConfirmActionHandler(int type) {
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
                int defaultValue = ShoppingCartFragment.DEFAULT_VALUE;
                if (loggedIn) {
                    // Posts an empty string on the refresh_sc_data channel; subscribers react to
                    // the event, not to its payload.
                    LiveEventBus.get("refresh_sc_data", String.class).post("");
                }
                return;
            default:
                int defaultState = MineFragment.DEFAULT_STATE;
                if (loggedIn) {
                    // The 0 is passed through unchanged to UserRouter.openUserPage.
                    UserRouter.openUserPage(LoginInfo.getInstance().getUid(), 0);
                }
                return;
        }
    }

    @Override
    public final Object transform(Object input) {
        // A different input type throws ClassCastException here.
        return com.qiyukf.nimlib.session.w_2.a((com.qiyukf.nimlib.push.packet.b.c_2) input);
    }
}
