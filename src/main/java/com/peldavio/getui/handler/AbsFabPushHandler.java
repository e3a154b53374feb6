package com.peldavio.getui.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives what FabIntentService forwards, on the main thread. The what field tells the kind:
 * 0 payload text, 1 client id, 2 online state, 4 device token, 10 command-result text.
 */
public abstract class AbsFabPushHandler extends Handler {

    public AbsFabPushHandler() {
        super(Looper.getMainLooper());
    }
}
