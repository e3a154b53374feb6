// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.msg.MessageService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The customer service entry. There is no customer service connection on this machine: the chat
 * screen does not open, and user info is not sent (its callback hears a failure).
 */
public final class Unicorn {

    /** Failure code of requests that need the customer service server. */
    public static final int CODE_SERVICE_UNAVAILABLE = 503;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<UnreadCountChangeListener> UNREAD_LISTENERS = new CopyOnWriteArrayList<>();
    private static Context appContext;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static boolean configured;
    private static boolean initialized;

    private Unicorn() {
    }

    public static boolean config(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader loader) {
        appContext = context.getApplicationContext();
        options = ysfOptions;
        imageLoader = loader;
        configured = true;
        return true;
    }

    public static boolean initSdk() {
        initialized = configured;
        return initialized;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    /** The chat screen cannot open without the service; the user is told so. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Context target = context != null ? context : appContext;
        if (target != null) {
            MAIN.post(() -> Toast.makeText(target, "\u5728\u7ebf\u5ba2\u670d\u6682\u4e0d\u53ef\u7528", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Sets the user of the chat. Clearing it (null) is done here at once and succeeds; sending a
     * user fails, since there is no service to send it to.
     */
    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        if (callback != null) {
            if (userInfo == null) {
                MAIN.post(() -> callback.onSuccess(null));
            } else {
                MAIN.post(() -> callback.onFailed(CODE_SERVICE_UNAVAILABLE));
            }
        }
        return userInfo == null;
    }

    public static void logout() {
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (listener == null) {
            return;
        }
        if (add) {
            UNREAD_LISTENERS.add(listener);
        } else {
            UNREAD_LISTENERS.remove(listener);
        }
    }

    /** No message ever arrives, so none is unread. */
    public static int getUnreadCount() {
        return 0;
    }

    /** The last message of the local chat, or null. */
    public static IMMessage queryLastMessage() {
        return MessageService.lastMessage();
    }
}
