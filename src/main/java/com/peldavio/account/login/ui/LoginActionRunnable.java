package com.peldavio.account.login.ui;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * A type of 0 finishes every activity but the newest, and every other value calls
 * KeyboardUtils.showSoftInput().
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
                ActivityUtils.finishAllActivitiesExceptNewest();

                break;
            default:
                KeyboardUtils.showSoftInput();
        }
    }
}
