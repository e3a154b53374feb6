package com.peldavio.account.login.ui;

import com.blankj.utilcode.util.a_2;

/**
 * The local i is never read afterward; the a_2.a() call is the only other step.
 */
public final class StyleActivityRunnable implements Runnable {
    @Override
    public final void run() {
        int i = StyleActivity.NO_SOURCE;
        a_2.a();
    }
}
