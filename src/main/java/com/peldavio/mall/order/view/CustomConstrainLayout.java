/*
 * A ConstraintLayout that, when fitting system windows, drops the left, top and right insets and
 * keeps only the bottom one, on both the older Rect path and the WindowInsets path.
 */
package com.peldavio.mall.order.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CustomConstrainLayout extends ConstraintLayout {

    public CustomConstrainLayout(Context context) {
        super(context);
    }

    public CustomConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomConstrainLayout(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Changes the caller's Rect in place before the base class reads it; e.g. insets of 0,72,0,48
     * reach super as 0,0,0,48.
     */
    @Override
    public final boolean fitSystemWindows(final Rect insets) {
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        insets = insets.replaceSystemWindowInsets(
                0,
                0,
                0,
                insets.getSystemWindowInsetBottom());
        return super.onApplyWindowInsets(insets);
    }
}
