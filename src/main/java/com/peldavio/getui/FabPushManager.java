/*
 * Static entry point for push setup. init runs preInit, installs the message handler (DemoHandler
 * when none is given) and starts the SDK, and sendMessage passes messages from FabIntentService to
 * that handler. A single PushInitPolicy makes SDK preInit and initialize run at most once per
 * process, however often init is called.
 */
package com.peldavio.getui;

import android.app.Application;
import android.os.Message;

import com.peldavio.getui.config.Config;
import com.peldavio.getui.handler.AbsFabPushHandler;
import com.peldavio.getui.handler.DemoHandler;
import com.igexin.sdk.GetuiPushException;
import com.igexin.sdk.PushManager;

public class FabPushManager {

    private static final PushInitPolicy INIT_POLICY = new PushInitPolicy();

    // 全局
    public static Application mApplication;
    private static AbsFabPushHandler handler;

    public static void init(Application application) {
        init(application, new DemoHandler());
    }

    /**
     * @param handler 可使用继承AbsFabPushHandler类自定义消息接受处理逻辑
     */
    public static void init(Application application, AbsFabPushHandler handler) {
        init(application, handler, false);
    }

    public static void init(Application application, AbsFabPushHandler handler,
                            boolean debug) {
        preInit(application);

        if (null != handler) {
            FabPushManager.handler = handler;
        } else {
            FabPushManager.handler = new DemoHandler();
        }

        // A later init still swaps the handler, but skips SDK initialization and with it the debug
        // logger and the manifest check.
        if (INIT_POLICY.shouldInitialize(true)) {
            PushManager.getInstance().initialize(application);
            if (debug) {
                PushManager.getInstance().setDebugLogger(application, message -> {
                });
                check();
            }
        }
    }

    /**
     * Reads mApplication, which preInit set earlier in the same init call; failures are only
     * printed.
     */
    private static void check() {
        // 检查代码
        try {
            PushManager.getInstance().checkManifest(mApplication);
        } catch (GetuiPushException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null application returns at once; otherwise Config.init runs on every call, while SDK
     * preInit runs only the first time.
     */
    public static void preInit(Application application) {
        if (null == application) {
            return;
        }

        mApplication = application;

        Config.init(application);

        if (INIT_POLICY.shouldPreInit()) {
            PushManager.getInstance().preInit(application);
        }
    }

    /**
     * @return 返回clientId
     */
    public static String getClientId() {
        // mApplication stays null until a non-null application reaches preInit.
        return PushManager.getInstance().getClientid(mApplication);
    }

    public static void sendMessage(Message message) {
        if (null != handler) {
            handler.sendMessage(message);
        }
    }
}
