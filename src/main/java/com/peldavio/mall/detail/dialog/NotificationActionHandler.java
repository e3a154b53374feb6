/*
 * Combines a login-state callback with a message conversion, both chosen by the type code. On
 * login, any type other than 0 opens the interactive notification screen.
 */
package com.peldavio.mall.detail.dialog;

import com.peldavio.message.view.MessageItemView;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import account.login.OneKeyLoginHelper;

import app.router.Router;

public final class NotificationActionHandler implements OneKeyLoginHelper.LoginStateListener, com.qiyukf.nimlib.r.d_2.a_2 {
    public final int type;

    public NotificationActionHandler(int type) {
        this.type = type;
    }

    @Override
    public final void onStateChanged(boolean loggedIn) {
        switch (this.type) {
            case 0:
                return;
            default:
                int defaultType = MessageItemView.DEFAULT_TYPE;
                if (loggedIn) {
                    // The true passed to navigate goes through unchanged.
                    Router.route("/msg/InteractiveNotificationActivity").navigate(true);
                }
                return;
        }
    }

    @Override
    public final Object transform(Object input) {
        // Type 2 expects a c_2 session object and every other type an IMMessage; passing the wrong
        // one throws ClassCastException.
        switch (this.type) {
            case 2:
                return com.qiyukf.nimlib.d.b.i.e_2.d((com.qiyukf.nimlib.session.c_2) input);
            default:
                return com.qiyukf.nimlib.session.v_2.b((IMMessage) input);
        }
    }
}
