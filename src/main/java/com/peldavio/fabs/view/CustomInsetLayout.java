/*
 * RelativeLayout that records the left, top and right system-window insets and hides them from its
 * own fitting, so only the bottom inset reaches the superclass.
 */
package com.peldavio.fabs.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomInsetLayout extends RelativeLayout {
    public CustomInsetLayout(Context context) {
        super(context);
    }

    public CustomInsetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomInsetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Indexes 0 to 2 hold left, top and right; this class never writes index 3. getInsets hands
     * out this same array.
     */
    public final int[] insets = new int[4];

    public final int[] getInsets() {
        return insets;
    }

    // Stores the left, top and right insets and clears them before passing on
    @Override
    public final boolean fitSystemWindows(Rect insets) {
        this.insets[0] = insets.left;
        this.insets[1] = insets.top;
        this.insets[2] = insets.right;
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }
}
