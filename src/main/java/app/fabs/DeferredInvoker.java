/*
 * A Runnable that calls startPlay(0) on its helper, so playback from the first position can be
 * posted to run later.
 */
package app.fabs;

public final class DeferredInvoker implements Runnable {
    public final VideoAutoPlayHelper helper;

    public DeferredInvoker(VideoAutoPlayHelper videoAutoPlayHelper) {
        this.helper = videoAutoPlayHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.helper.startPlay(0);
    }
}
