/*
 * Runnable whose fixed action code picks one branch per run. Codes 0 and 2 show the soft keyboard.
 * Code 1 sets VideoConstant.showNoWiFiTip and then calls PlayerManager.update. Code 3 does
 * nothing, and any other code calls a static method.
 */
package com.peldavio.comment.activity;

import com.peldavio.video.helper.VideoConstant;

import player.PlayerManager;

/**
 * Runnable shared by several screens; the action selects the work to run.
 */
public final class ActionRunnable implements Runnable {

    public final int action;

    public ActionRunnable(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput();
                return;
            case 1:
                // Set before the update call, so update runs with the flag already true.
                VideoConstant.showNoWiFiTip = true;
                PlayerManager.getInstance();
                PlayerManager.update();
                return;
            case 2:
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput();
                return;
            case 3:
                return;
            default:
                com.qiyukf.nimlib.d.b.c.d_2.b();
                return;
        }
    }
}
