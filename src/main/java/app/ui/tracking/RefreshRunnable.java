/*
 * Calls refresh(true) on its HomeFragment only when that fragment is visible at the moment this
 * runs.
 */
package app.ui.tracking;

public final class RefreshRunnable implements Runnable {

    @Override
    public final void run() {
        if (this.owner.isVisible()) {
            this.owner.refresh(true);
        }
    }

    public RefreshRunnable(HomeFragment owner) {
        this.owner = owner;
    }
    public final HomeFragment owner;
}
