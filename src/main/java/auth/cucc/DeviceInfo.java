package auth.cucc;

import android.content.Context;

/**
 * Shared device facts. The static fields are filled lazily by their readers (manufacturer with the
 * upper-cased Build.MANUFACTURER, display with Build.DISPLAY) and reused afterwards.
 */
public final class DeviceInfo {
    public static volatile DeviceInfo instance;
    public static String manufacturer;
    public static String display;

    public static DeviceInfo getInstance() {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    public String getPackageName(Context context) {
        return context.getPackageName();
    }
}
