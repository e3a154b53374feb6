/*
 * Shows the soft keyboard through KeyboardUtils each time it runs.
 */
package com.peldavio.comment.activity;

public final class CommentRunnable implements Runnable {

    @Override
    public final void run() {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput();
    }
}
