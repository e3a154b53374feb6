package config;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Window settings shared by the app's dialogs: animation styles (the framework's), the default
 * height, the gravity of bottom sheets and the plain window background.
 */
public final class DialogConfig {
    /** Slides in from the bottom. */
    public static final int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
    public static final int BOTTOM = ANIM_BOTTOM;
    /** Fades and scales in at the centre. */
    public static final int ANIM_CENTER = android.R.style.Animation_Dialog;
    public static final int ANIM_SCALE = ANIM_CENTER;
    public static final int ANIM_STYLE = ANIM_CENTER;
    public static final int ANIM_DEFAULT = ANIM_CENTER;
    public static final int DEFAULT = ANIM_CENTER;
    public static final int DEFAULT_CONFIG = ANIM_CENTER;
    public static final int DEFAULT_STYLE = ANIM_CENTER;
    /** Fades in. */
    public static final int ALT = android.R.style.Animation_Toast;

    public static final int DEFAULT_HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;
    public static final int dialogGravity = Gravity.BOTTOM;
    /** Plain white window background. */
    public static final int BG_DRAWABLE = android.R.color.white;

    private DialogConfig() {
    }
}
