/*
 * Scroller whose scrolls always last the public duration field, 1500 ms unless changed, whatever
 * duration a caller passes.
 */
package app.widget.scroll;

import android.content.Context;
import android.view.animation.BaseInterpolator;
import android.widget.Scroller;

import org.jetbrains.annotations.Nullable;

/**
 * 可设置动画执行时间
 */
public final class FixedDurationScroller extends Scroller {
    public int duration = 1500;

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored; set the field before a scroll starts for it to apply.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    public FixedDurationScroller(@Nullable Context context, @Nullable BaseInterpolator interpolator) {
        super(context, interpolator);
    }
}
