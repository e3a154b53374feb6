// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: it registers nothing and delivers nothing by itself.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private IUserLoggerInterface logger;
    private boolean initialized;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    /** Starts nothing: there is no push connection on this machine. */
    public void initialize(Context context) {
        initialized = true;
        log("initialize: push is not connected on this device");
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /** Nothing is declared for the real service, so there is nothing to check. */
    public void checkManifest(Context context) throws GetuiPushException {
        if (context == null) {
            throw new GetuiPushException("context is null");
        }
    }

    /** No client id is ever assigned without a push connection. */
    public String getClientid(Context context) {
        return null;
    }

    /** Receipts go nowhere; false tells the caller none was sent. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        log("sendFeedbackMessage " + taskId + " " + messageId + " " + actionId);
        return false;
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
