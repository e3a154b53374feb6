// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos.utils.system;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsetsController;

/** Status and navigation bar helpers of the picker screens. */
public final class SystemUtils {

    private static SystemUtils instance;

    private SystemUtils() {
    }

    public static SystemUtils getInstance() {
        if (instance == null) {
            instance = new SystemUtils();
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    public void systemUiHide(Activity activity, View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @SuppressWarnings("deprecation")
    public void systemUiShow(Activity activity, View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Dark status bar icons (for a light bar) or light ones. */
    public void setStatusDark(Activity activity, boolean dark) {
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(dark ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }
}
