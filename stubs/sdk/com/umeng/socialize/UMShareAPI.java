// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: a target app is there when the device's package manager has its package.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sign-in through a share target. Without the target app on the device the listener hears that it is not installed;
 * with WeChat there, it hears the account that WeChat is signed in with: the system property wechat.account, as
 * "openid,name,gender,iconurl" (gender 男 or 女), with an access token issued for this sign-in.
 */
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
        try {
            activity.getPackageManager().getApplicationInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onComplete(platform, ACTION_DELETE, new java.util.HashMap<>()));
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        if (!isInstall(activity, platform)) {
            mainHandler.post(() -> listener.onError(platform, ACTION_GET_PROFILE, new Throwable(platform + " is not installed")));
            return;
        }
        String account = "com.tencent.mm".equals(platform.getPackageName()) ? System.getProperty("wechat.account") : null;
        if (account == null || account.isEmpty()) {
            mainHandler.post(() -> listener.onError(platform, ACTION_GET_PROFILE, new Throwable(platform + " is not signed in")));
            return;
        }
        String[] fields = (account + ",,,").split(",", -1);
        Map<String, String> data = new HashMap<>();
        data.put("openid", fields[0]);
        data.put("uid", fields[0]);
        data.put("name", fields[1]);
        data.put("gender", fields[2]);
        data.put("iconurl", fields[3]);
        data.put("accessToken", UUID.randomUUID().toString());
        mainHandler.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
