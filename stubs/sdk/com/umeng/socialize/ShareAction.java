// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: a target app is there when the device's package manager has its package.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/** One share: share() reports to the callback that the target app is not installed, or that it took the content. */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public void share() {
        UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        SHARE_MEDIA target = platform;
        boolean installed = target != null && UMShareAPI.get(activity).isInstall(activity, target);
        boolean content = text != null || media != null && (media.toUrl() != null
                || media instanceof com.umeng.socialize.media.UMImage i && (i.asBitmap() != null || i.getResId() != 0 || i.asFile() != null));
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            if (!installed) {
                listener.onError(target, new Throwable(target + " is not installed"));
            } else if (!content) {
                listener.onError(target, new Throwable("nothing to share"));
            } else {
                listener.onResult(target);
            }
        });
    }
}
