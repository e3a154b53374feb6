/*
 * Reports whether the activity's screen has a notch. From Android P it asks the window insets for
 * a display cutout. On older versions it matches the manufacturer name, ignoring case, to a
 * vendor-specific check, and returns false for any other maker or an empty name.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;

import com.blankj.utilcode.util.StringUtils;

import java.lang.reflect.Method;

public final class NotchScreenUtil {

    /**
     * 判断屏幕是否有刘海
     */
    @SuppressLint("NewApi")
    public static boolean hasNotch(Activity activity) {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout;
            try {
                // getRootWindowInsets is null until the decor view is attached, so an early call
                // lands in the catch and reports no notch.
                displayCutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return displayCutout != null;
        }

        String manufacturer = Build.MANUFACTURER;
        if (StringUtils.isEmpty(manufacturer)) {
            return false;
        }

        if (manufacturer.equalsIgnoreCase("HUAWEI")) {
            boolean ret = false;
            try {
                ClassLoader cl = activity.getClassLoader();
                // Reflection into a vendor class; if the class or method is absent, the exception
                // is swallowed and false is returned.
                Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
                ret = (boolean) get.invoke(HwNotchSizeUtil);
            } catch (Exception e) {

            }
            return ret;
        } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
            boolean ret = false;
            try {
                Class SystemProperties = Class.forName("android.os.SystemProperties");
                Method get = SystemProperties.getMethod("getInt", String.class, int.class);
                // The default 1 applies when the property is unset, so a missing property reports
                // a notch.
                int hasNotch = (int) get.invoke(SystemProperties, "ro.miui.notch", 1);
                ret = hasNotch == 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        } else if (manufacturer.equalsIgnoreCase("oppo")) {
            return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } else if (manufacturer.equalsIgnoreCase("vivo")) {
            boolean ret = false;
            try {
                Class FtFeature = Class.forName("android.util.FtFeature");
                Method get = FtFeature.getMethod("isFeatureSupport", int.class);
                // Any reflection failure leaves ret false.
                ret = (boolean) get.invoke(FtFeature, 0x00000020);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
        return false;
    }
}
