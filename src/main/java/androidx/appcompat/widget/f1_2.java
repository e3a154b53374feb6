package androidx.appcompat.widget;

import com.blankj.utilcode.util.SizeUtils;

/**
 * The app's size helper: a length in pixels less a margin given in dp, as in
 * f1_2.a(40f, screenWidth) for the screen width less 20dp on each side.
 */
public final class f1_2 {

    public static int a(float marginDp, int value) {
        return value - SizeUtils.dp2px(marginDp);
    }
}
