/*
 * Decides whether to start the shared DataObserver, based on a persisted switch, the device maker,
 * the OS major version and the caller's network state. Each qualifying call raises a persisted
 * counter, so init is attempted at most five times across runs. Any exception is logged and
 * swallowed.
 */
package app.auth;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import app.net.AppHelper;
import auth.cucc.DataObserver;
import auth.cucc.DeviceInfo;

public final class MobileNetworkChecker {
    public static volatile MobileNetworkChecker instance;

    public final void checkMobileNetwork(Context context, boolean mobileNetworkValid, int netState, long nowElapsed) {
        try {
            String networkSwitch = StatsUtil.getString(context, "cl_jm_d3", "0");
            int intCount = StatsUtil.getInt(context, "cl_jm_f3", 0);
            // Takes only the first character of the release string, so "8.1" gives 8. A non-digit
            // throws NumberFormatException, which is caught below.
            int osType = Integer.parseInt(Build.VERSION.RELEASE.substring(0, 1));
            DeviceInfo.getInstance();
            // Caches the upper-cased maker in DeviceInfo so later calls reuse it.
            if (DeviceInfo.manufacturer == null) {
                DeviceInfo.manufacturer = Build.MANUFACTURER.toUpperCase();
            }
            String manufacturer = DeviceInfo.manufacturer;
            // Switch "1" always applies; the default "0" only applies to OPPO devices on OS versions 6 to 9
            if ("1".equals(networkSwitch) || ("0".equals(networkSwitch) && "OPPO".equals(manufacturer) && osType <= 9 && osType >= 6)) {
                boolean preinit = StatsUtil.getBoolean(context, "cl_jm_f1");
                if (ClassifyRouteHandler.hasPermission(context, Manifest.permission.CHANGE_WIFI_STATE) && mobileNetworkValid && !preinit && netState == 1 && intCount < 5) {
                    // The counter is written before init, so an attempt counts even if init fails.
                    StatsUtil.putInt(context, "cl_jm_f3", intCount + 1);
                    if (DataObserver.instance == null) {
                        // Double-checked locking keeps threads that race here from each creating
                        // their own instance.
                        synchronized (DataObserver.class) {
                            if (DataObserver.instance == null) {
                                DataObserver.instance = new DataObserver();
                            }
                        }
                    }
                    DataObserver.instance.init(context);
                }
                AppHelper.verboseLog("checkMobileNetwork initR", mobileNetworkValid, "preinit", preinit, "intCount", intCount);
            }
            AppHelper.verboseLog("checkMobileNetwork networkSwitch", networkSwitch, "osType", osType, "manufacturer", manufacturer);
        } catch (Exception exception) {
            exception.printStackTrace();
            AppHelper.traceLog("checkMobileNetwork Exception", exception);
        }
    }
}
