package app.display;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DensityUtil {
    /**
     * Read once at class load, from system resources.
     */
    public static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    public static int dpToPx(float dp) {
        // The cast truncates, so 10 dp at density 2.75 gives 27 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
