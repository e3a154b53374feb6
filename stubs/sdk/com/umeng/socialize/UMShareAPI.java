// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: no target app is installed here.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Sign-in through a share target: the target app is never installed here, and the listener hears so. */
public class UMShareAPI {
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;
    /** Umeng common (9.x) takes a share SDK without this field for one older than 7.1.0 and toasts so. */
    private static boolean isZyb;

    private static UMShareAPI instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onComplete(platform, ACTION_DELETE, new java.util.HashMap<>()));
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onError(platform, ACTION_GET_PROFILE, new Throwable(platform + " is not installed")));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
