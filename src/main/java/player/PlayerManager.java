package player;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Registered on the application. muted is true while an activity of the app is in front (a push
 * that arrives then shows no notification). reset lets go of the shared video player, update
 * resumes it.
 */
public final class PlayerManager implements Application.ActivityLifecycleCallbacks {

    private static final PlayerManager INSTANCE = new PlayerManager();

    public boolean muted;
    private int resumedCount;

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public static void reset() {
        GSYVideoManager.releaseAllVideos();
    }

    public static void update() {
        GSYVideoManager.onResume();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount++;
        muted = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount--;
        muted = resumedCount > 0;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
