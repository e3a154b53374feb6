package com.peldavio.account.login.ui;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The local i is never read afterward; finishing every activity but the newest (the home page
 * just opened) is the only other step.
 */
public final class StyleActivityRunnable implements Runnable {
    @Override
    public final void run() {
        int i = StyleActivity.NO_SOURCE;
        ActivityUtils.finishAllActivitiesExceptNewest();

    }
}
