package com.peldavio.user.mine;

/**
 * Defers VisibleVideoTracker.playVideoAt(tracker, 0) until the runnable is executed.
 */
public final class MineDelayedRunnable implements Runnable {
    public final VisibleVideoTracker tracker;

    @Override
    public final void run() {
        VisibleVideoTracker.playVideoAt(this.tracker, 0);
    }

    public MineDelayedRunnable(VisibleVideoTracker visibleVideoTracker) {
        this.tracker = visibleVideoTracker;
    }
}
