/*
 * A ConstraintLayout that zeroes the left, top and right system-window insets on both the
 * Rect-based and the WindowInsets-based paths. Only the bottom inset is passed to the default
 * handling.
 */
package com.peldavio.mall.address.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 使布局适应底部导航栏
 */
public class ConstraintLayoutFitSystemWindow extends ConstraintLayout {
    public ConstraintLayoutFitSystemWindow(Context context) {
        super(context);
    }

    public ConstraintLayoutFitSystemWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayoutFitSystemWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean fitSystemWindows(Rect insets) {
        // The Rect is changed in place, so the caller's object also holds the zeroed values.
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // replaceSystemWindowInsets returns a new WindowInsets and leaves the argument unchanged.
        // A bottom inset of 48 px arrives as (0, 0, 0, 48).
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0,
                insets.getSystemWindowInsetBottom()));
    }
}
