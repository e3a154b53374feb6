/*
 * Holds the VisibleVideoTracker given at construction, so starting playback at index 0 can be
 * passed along as a Runnable; each run repeats that call.
 */
package com.peldavio.user.mine;

/**
 * Defers tracker.playVideoAt(0) until the runnable is executed.
 */
public final class MineDelayedRunnable implements Runnable {
    public final VisibleVideoTracker tracker;

    @Override
    public final void run() {
        this.tracker.playVideoAt(0);
    }

    public MineDelayedRunnable(VisibleVideoTracker visibleVideoTracker) {
        this.tracker = visibleVideoTracker;
    }
}
