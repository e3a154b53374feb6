package com.peldavio.account.login.ui;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.a_2;

/**
 * A type of 0 calls a_2.a(), and every other value calls KeyboardUtils.showSoftInput().
 */
public final class LoginActionRunnable implements Runnable {
    public final int type;

    public LoginActionRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                int i = NotificationActivity.DEFAULT_TYPE;
                a_2.a();
                break;
            default:
                KeyboardUtils.showSoftInput();
        }
    }
}
