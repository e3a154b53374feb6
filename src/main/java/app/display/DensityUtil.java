/*
 * Converts density-independent pixels to pixels using one shared set of system display metrics.
 * Every int-returning variant ends in dpToPx(float), which truncates the float from
 * TypedValue.applyDimension toward zero, while dpToPxF keeps the fraction.
 */
package app.display;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DensityUtil {
    public static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    public static int dpToPx(float dp) {
        // At density 2.75, 10 dp gives 27.5, and the cast turns that into 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /** The same metrics, under the name the screens use. */
    public static final DisplayMetrics displayMetrics = metrics;

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int dp2pxInt(int dp) {
        return dpToPx(dp);
    }

    public static int dp2pxFromInt(int dp) {
        return dpToPx(dp);
    }

    public static float dpToPxF(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static int fromDp(float dp) {
        return dpToPx(dp);
    }

    public static int toInt(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    /**
     * The explicit float cast selects the float overload; without it this method would call itself
     * forever.
     */
    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }
}
