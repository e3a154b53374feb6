package app.util4;

import android.content.Context;
import android.content.res.Resources;

public final class StatusBarUtils {

    /**
     * Height of the system status bar in pixels, 0 when the system gives none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Width of the screen in pixels, as the display metrics give it.
     */
    public static int getScreenWidth(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics().widthPixels;
    }
}
