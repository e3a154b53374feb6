package app.list.scroll;

import android.graphics.PointF;
import android.view.View;

import app.handler.ImageClickHandler;
import app.util.ScrollUtils;

/**
 * Decides whether a view can scroll up or down, asking the delegate first when one is set.
 */
public final class ScrollConfig implements ImageClickHandler {
    public PointF touchPoint;
    public ImageClickHandler delegate;
    public boolean allowScroll = true;

    /**
     * When a delegate is set it replaces the default check completely, and touchPoint and
     * allowScroll are then ignored.
     */
    @Override public final boolean canScrollUp(View view) {
        if (delegate != null) {
            return delegate.canScrollUp(view);
        }
        return ScrollUtils.canScrollUp(view, touchPoint, allowScroll);
    }

    @Override public final boolean canScrollDown(View view) {
        if (delegate != null) {
            return delegate.canScrollDown(view);
        }
        // allowScroll is passed only to the upward check.
        return ScrollUtils.canScrollDown(view, touchPoint);
    }
}
