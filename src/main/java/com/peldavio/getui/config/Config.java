/*
 * Holds the push app id in a static field that init fills from the app's manifest meta-data. Until
 * init runs, or when the key is absent, appid keeps its initial value.
 */
package com.peldavio.getui.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The push app id, read from the manifest meta-data GETUI_APPID.
 */
public final class Config {

    public static String appid = "";

    private Config() {
    }

    public static void init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get("GETUI_APPID") != null) {
                // Bundle.get returns any type, so String.valueOf also turns a numeric meta-data
                // value into text.
                appid = String.valueOf(metaData.get("GETUI_APPID"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup only prints the trace, and appid keeps its earlier value.
            e.printStackTrace();
        }
    }
}
