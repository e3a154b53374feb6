// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves in a version this build can use.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

/** Turns the activity between portrait and landscape for full-screen video. */
public class OrientationUtils {

    private final WeakReference<Activity> activity;
    private final GSYBaseVideoPlayer videoPlayer;
    /** 0: portrait, 1: landscape. */
    private int isLand;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = new WeakReference<>(activity);
        this.videoPlayer = videoPlayer;
    }

    /** The full-screen button: landscape from portrait, portrait from landscape. */
    public void resolveByClick() {
        Activity a = activity.get();
        if (a == null) {
            return;
        }
        if (isLand == 0) {
            a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isLand = 1;
        } else {
            a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLand = 0;
        }
    }

    /** Back to portrait; returns how long to wait (ms) before leaving full screen. */
    public int backToProtVideo() {
        if (isLand > 0) {
            isLand = 0;
            Activity a = activity.get();
            if (a != null) {
                a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            return 500;
        }
        return 0;
    }

    public int getIsLand() {
        return isLand;
    }

    public void setIsLand(int isLand) {
        this.isLand = isLand;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void releaseListener() {
        enable = false;
    }
}
