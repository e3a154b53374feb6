package com.peldavio.getui.handler;

import android.os.Message;
import android.util.Log;

/**
 * The handler used when the app gives none: it only logs what arrives.
 */
public class DemoHandler extends AbsFabPushHandler {

    private static final String TAG = "push";

    @Override
    public void handleMessage(Message msg) {
        Log.d(TAG, "what=" + msg.what + " obj=" + msg.obj);
    }
}
