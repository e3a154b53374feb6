/*
 * A web view that acts as a nested-scrolling child, letting a scrolling parent take vertical drag
 * distance both before and after the page scrolls. Each move is first offered to the parent. The
 * remainder is split into what the page can use, clamped only at the top, and leftover distance
 * that is dispatched back to the parent. The page sees the move only when the parent neither
 * consumed distance nor shifted the view. Touch fields persist across one gesture and are reset on
 * down.
 */
package com.peldavio.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.peldavio.common.base.CommonWebView;

public class NestedScrollWebView extends CommonWebView implements NestedScrollingChild {

    /**
     * Y of the previous event in view coordinates, corrected for how far the parent moved this
     * view. This keeps deltaY measuring finger travel rather than view motion.
     */
    public int lastTouchY;
    /**
     * Reused output arrays for the helper; index 1 holds the vertical value.
     */
    public final int[] scrollOffset = new int[2];
    public final int[] scrollConsumed = new int[2];
    /**
     * Total distance the parent has shifted this view during the current gesture. It is added to
     * incoming events so their Y stays in the frame of the down event.
     */
    public int nestedOffsetY;

    public NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);

    public NestedScrollWebView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (clampedX) {
            super.requestDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean returnValue = false;

        // Copied before the offset below is applied. Only moves forward this copy, and it is
        // recycled at the end on every path.
        MotionEvent copyEvent = MotionEvent.obtain(event);
        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            // Blocks ancestor interception from the start of the gesture until onOverScrolled
            // releases it.
            super.requestDisallowInterceptTouchEvent(true);
            nestedOffsetY = 0;
        }
        // Read before the offset, so yOffset is the raw local Y.
        int yOffset = (int) event.getY();
        event.offsetLocation(0, nestedOffsetY);

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, meaning the content should scroll down.
                int deltaY = lastTouchY - yOffset;

                // The parent gets first claim. Whatever it consumed is removed from deltaY, and
                // any shift of this view in the window is applied to the copy and accumulated.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    copyEvent.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }

                int oldY = getScrollY();
                lastTouchY = yOffset - scrollOffset[1];
                // Only the top bound is applied. With scrollY 10 and deltaY -30, newScrollY is 0,
                // the page takes -10, and -20 is left for the parent in dispatchNestedScroll.
                int newScrollY = Math.max(0, oldY + deltaY);
                deltaY -= newScrollY - oldY;

                if (dispatchNestedScroll(0, newScrollY - oldY, 0, deltaY, scrollOffset)) {
                    lastTouchY -= scrollOffset[1];
                    copyEvent.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }

                // The page handles the move only when the parent consumed nothing and this view
                // did not move. Otherwise the move is withheld so the page and parent do not both
                // scroll the same distance.
                if (scrollConsumed[1] == 0 && scrollOffset[1] == 0) {
                    returnValue = super.onTouchEvent(copyEvent);
                }

                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchY = yOffset;
                // Starts a touch-type nested scroll (type 0) so parents can accept before any move
                // arrives.
                startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL | ViewCompat.SCROLL_AXIS_VERTICAL);
                returnValue = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            // A second finger going down ends nested scrolling, just as up and cancel do.
            case MotionEvent.ACTION_POINTER_DOWN:
                stopNestedScroll();
                returnValue = super.onTouchEvent(event);
                break;
            // Other actions, such as a secondary pointer lifting, are not forwarded and return
            // false.
            default:
                break;
        }

        copyEvent.recycle();
        return returnValue;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        // Type 0 is touch scrolling, matching the type used in stopNestedScroll and
        // hasNestedScrollingParent.
        return childHelper.startNestedScroll(axes, 0);
    }

    @Override
    public final void stopNestedScroll() {
        childHelper.stopNestedScroll(0);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent(0);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
