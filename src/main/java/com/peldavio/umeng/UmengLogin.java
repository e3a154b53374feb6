package com.peldavio.umeng;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Sign-in through a share target (WeChat): the user data it gives and the callback of UmengClient.login.
 */
public final class UmengLogin {

    private UmengLogin() {
    }

    /** The user the target signed in: open id, name, sex, avatar and access token. */
    public static final class LoginData {
        private final String openId;
        private final String name;
        private final String sex;
        private final String avatar;
        private final String token;

        LoginData(Map<String, String> data) {
            openId = data.get("openid") != null ? data.get("openid") : data.get("uid");
            name = data.get("name");
            sex = data.get("gender");
            avatar = data.get("iconurl");
            token = data.get("accessToken") != null ? data.get("accessToken") : data.get("access_token");
        }

        public String getOpenId() {
            return openId;
        }

        public String getName() {
            return name;
        }

        public boolean isMan() {
            return "男".equals(sex);
        }

        public String getAvatar() {
            return avatar;
        }

        public String getToken() {
            return token;
        }
    }

    /** What became of a sign-in. Only success must be handled. */
    public interface OnLoginListener {

        default void onStart(Platform platform) {
        }

        void onSucceed(Platform platform, LoginData data);

        default void onError(Platform platform, Throwable t) {
        }

        default void onCancel(Platform platform) {
        }
    }

    /** Passes Umeng's sign-in callbacks on as the app's platforms and login data. */
    public static final class LoginListenerWrapper implements UMAuthListener {

        private final Platform platform;
        private final OnLoginListener listener;

        public LoginListenerWrapper(SHARE_MEDIA media, OnLoginListener listener) {
            this.platform = Platform.of(media);
            this.listener = listener;
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
            listener.onStart(platform);
        }

        @Override
        public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
            listener.onSucceed(platform, new LoginData(data));
        }

        @Override
        public void onError(SHARE_MEDIA media, int action, Throwable t) {
            listener.onError(platform, t);
        }

        @Override
        public void onCancel(SHARE_MEDIA media, int action) {
            listener.onCancel(platform);
        }
    }
}
