package com.peldavio.umeng;

import android.content.Context;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Share content and the share callback that UmengClient hands to the Umeng share API.
 */
public final class UmengShare {

    private UmengShare() {
    }

    /** A web page to share: link, title, description and thumbnail. */
    public static final class ShareData {
        private final Context context;
        private String url;
        private String title;
        private String description;
        private UMImage thumb;

        public ShareData(Context context) {
            this.context = context;
        }

        public void setShareUrl(String url) {
            this.url = url;
        }

        public void setShareTitle(String title) {
            this.title = title;
        }

        public void setShareDescription(String description) {
            this.description = description;
        }

        public void setShareLogo(String logoUrl) {
            this.thumb = logoUrl == null ? null : new UMImage(context, logoUrl);
        }

        public void setShareLogo(int logoRes) {
            this.thumb = new UMImage(context, logoRes);
        }

        /** The Umeng media for this content. */
        public BaseMediaObject create() {
            return new UMWeb(url, title, thumb, description);
        }
    }

    /** What became of a share. Only success must be handled. */
    public interface OnShareListener {

        void onSucceed(Platform platform);

        default void onError(Platform platform, Throwable t) {
        }

        default void onCancel(Platform platform) {
        }
    }

    /** Passes Umeng's share callbacks on as the app's platforms. */
    public static final class ShareListenerWrapper implements UMShareListener {

        private final Platform platform;
        private final OnShareListener listener;

        public ShareListenerWrapper(SHARE_MEDIA media, OnShareListener listener) {
            this.platform = Platform.of(media);
            this.listener = listener;
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            listener.onSucceed(platform);
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            listener.onError(platform, t);
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            listener.onCancel(platform);
        }
    }
}
