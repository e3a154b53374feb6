/*
 * Runnable whose run reads MineFragment.DEFAULT_STATE into a local and returns.
 */
package com.peldavio.user.mine;

public final class MineLogRunnable implements Runnable {
    @Override
    public final void run() {
        int state = MineFragment.DEFAULT_STATE;
    }
}
