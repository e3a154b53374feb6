package colorstate;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public final class ColorStateUtils {

    public static final int[] PRESSED_STATE = new int[]{android.R.attr.state_pressed};

    public static final int[] SELECTED_PRESSED_STATE =
            new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};

    public static final int[] SELECTED_STATE = new int[]{android.R.attr.state_selected};

    public static final int[] ENABLED_PRESSED_STATE =
            new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    /**
     * Creates a ColorStateList for cases where there is only one specified color for a component.
     * This approach allows us to have one base color but change the alpha for different states.
     *
     * @param color The color to be used as a base color.
     */
    public static ColorStateList createTintedStateList(ColorStateList color) {
        // The first matching entry wins, so SELECTED_STATE must come before StateSet.NOTHING.
        // Selected views get the selected+pressed color and all other states get the pressed
        // color, both with doubled alpha.
        return new ColorStateList(
                new int[][]{SELECTED_STATE, StateSet.NOTHING},
                new int[]{
                        getStateColor(color, SELECTED_PRESSED_STATE),
                        getStateColor(color, PRESSED_STATE)
                });
    }

    /**
     * Gets the color for the given state, with its alpha doubled (at most 255).
     */
    public static int getStateColor(ColorStateList color, int[] stateSet) {
        int colorForState =
                color != null
                        ? color.getColorForState(stateSet, color.getDefaultColor())
                        : Color.TRANSPARENT;
        // Alpha is doubled and capped at 255: 100 becomes 200, and 200 becomes 255. A null list
        // gives transparent, whose alpha stays 0.
        return ColorUtils.setAlphaComponent(
                colorForState, Math.min(Color.alpha(colorForState) * 2, 255));
    }

    /**
     * Returns the given list, or a transparent one when it is null.
     */
    public static ColorStateList withFallbackColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                && Color.alpha(colorStateList.getDefaultColor()) == 0) {
            Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0));
        }
        return colorStateList;
    }

    /**
     * Returns true only when the set holds state_enabled and at least one of focused, pressed or
     * hovered. An empty set returns false. Order in the array does not matter.
     */
    public static boolean isInteractiveState(int[] stateSet) {
        boolean enabledState = false;
        boolean interactiveState = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabledState = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                interactiveState = true;
            }
        }
        return enabledState && interactiveState;
    }
}
