// Stand-in for Umeng's device-id module (umeng-asms, com.umeng.umzid), which no registry serves;
// Umeng common looks it up by name in UMConfigure.init. No id service is reached here.
package com.umeng.umzid;

import android.content.Context;

/** The device id that Umeng's statistics carry: none is issued here, so it stays empty. */
public class ZIDManager {
    private static final ZIDManager INSTANCE = new ZIDManager();

    public static ZIDManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appkey, IZIDCompletionCallback callback) {
    }

    public String getZID(Context context) {
        return "";
    }

    public String getSDKVersion() {
        return "1.2.0";
    }
}
