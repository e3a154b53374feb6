/*
 * Callback with two roles. As a login-state listener, it opens the shopping cart once login
 * succeeds. As a transform function, it converts its argument according to the type fixed at
 * construction.
 */
package com.peldavio.mall.detail.view;

import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;

import account.login.OneKeyLoginHelper;
import app.route.CartRouter;

public final class ChatMessageCallback implements OneKeyLoginHelper.LoginStateListener, com.qiyukf.nimlib.r.d_2.a_2 {

    public final int type;

    public ChatMessageCallback(int type) {
        this.type = type;
    }

    @Override
    public void onStateChanged(boolean state) {
        if (state) {
            CartRouter.openShoppingCart("");
        }
    }

    @Override
    public Object transform(Object param) {
        // Type 1 wraps the argument in a MsgDeleteSelfOption; every other type goes through the
        // MsgTypeEnum branch.
        switch (type) {
            case 1:
                return new MsgDeleteSelfOption((com.qiyukf.nimlib.push.packet.b.c_2) param);
            default:
                return com.qiyukf.nimlib.d.c.g.m_2.g((MsgTypeEnum) param);
        }
    }

}
