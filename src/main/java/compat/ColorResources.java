/*
 * Static wrappers around ContextCompat for colours, colour state lists and drawables; the private
 * constructor keeps the class from being instantiated. The nested classes add no behaviour: each
 * of their methods forwards to the outer method of the same name, passing its arguments in the
 * same order.
 */
package compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Colours and drawables of the app's resources for a context (ContextCompat). The nested holders
 * give the same lookups under the names the screens use.
 */
public final class ColorResources {

    private ColorResources() {
    }

    /**
     * Returns the resolved ARGB int for the context's theme. An unknown id makes ContextCompat
     * throw Resources.NotFoundException.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Takes the resource id first and the context second, the reverse of the other two methods,
     * and may return null.
     */
    public static ColorStateList getColorStateList(int colorRes, Context context) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /**
     * May return null, so callers check the result before use.
     */
    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static final class Api {
        public static int getColor(Context context, int colorRes) {
            return ColorResources.getColor(context, colorRes);
        }
    }

    public static final class ColorHelper {
        public static int getColor(Context context, int colorRes) {
            return ColorResources.getColor(context, colorRes);
        }
    }

    public static final class Resolver {
        public static int getColor(Context context, int colorRes) {
            return ColorResources.getColor(context, colorRes);
        }
    }

    public static final class Impl {
        public static int getColor(Context context, int colorRes) {
            return ColorResources.getColor(context, colorRes);
        }

        public static Drawable getDrawable(Context context, int drawableRes) {
            return ColorResources.getDrawable(context, drawableRes);
        }
    }

    public static final class DrawableLoader {
        public static Drawable getDrawable(Context context, int drawableRes) {
            return ColorResources.getDrawable(context, drawableRes);
        }
    }
}
