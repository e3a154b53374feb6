/*
 * Picks and drives the view that a pull or fling should move. findScrollTarget walks the view tree
 * under a finger to find a scrollable child. canScrollUp and canScrollDown combine the enable
 * flags with ScrollConfig checks on anchorView, and translateHeaders shifts the header, footer or
 * root by a pull offset. prepareScroll and onAnimationUpdate share lastOffset: prepareScroll seeds
 * it with the start value, and each animation frame scrolls scrollTarget by the change since the
 * previous frame, so prepareScroll has to run before the animator starts.
 */
package app.list.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import app.handler.EventRouteHandler;
import app.refresh.RefreshHandler;
import app.util.ScrollUtils;

public final class NestedScrollDelegate
        implements EventRouteHandler, RefreshHandler, ValueAnimator.AnimatorUpdateListener {

    /**
     * Root used as the default scroll target and anchor, as the lookup base for header and footer
     * ids, and as the view translated when neither of those moves.
     */
    public final View rootView;
    public ScrollConfig scrollConfig;
    public View anchorView;
    public View scrollTarget;
    /**
     * topView follows only positive offsets and bottomView only negative ones; either may stay
     * null.
     */
    public View topView;
    public View bottomView;

    /**
     * Setting a flag to false makes the matching canScroll method return false without consulting
     * ScrollConfig.
     */
    public boolean downEnabled = true;
    public boolean upEnabled = true;

    /**
     * Returns the deepest scrollable child under the touch point, or the fallback when no child is hit.
     */
    public static View findScrollTarget(
            View start,
            PointF fingerPos,
            View deflt) {
        if (start instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)start;
            int children = group.getChildCount();
            final PointF tmpRect = new PointF();
            // Children are checked from the last index down, so the one drawn on top wins when
            // several contain the point. The first hit ends the search, even when the recursion
            // below finds nothing and returns deflt.
            while (children-- > 0) {
                View child = group.getChildAt(children);
                if (ScrollUtils.isTouchInChild(group, child, fingerPos.x, fingerPos.y, tmpRect)) {
                    if (child instanceof ViewPager || !ScrollUtils.isScrollableView(child)) {
                        // fingerPos is shifted by the offset isTouchInChild wrote to tmpRect for
                        // the recursion and shifted back afterwards, so the caller's point is
                        // unchanged.
                        fingerPos.offset(tmpRect.x, tmpRect.y);
                        child = findScrollTarget(child, fingerPos, deflt);
                        fingerPos.offset(-tmpRect.x, -tmpRect.y);
                    }
                    return child;
                }
            }
        }
        return deflt;
    }

    public int lastOffset = 0;

    public NestedScrollDelegate(View rootView) {
        this.rootView = rootView;
        scrollConfig = new ScrollConfig();
        scrollTarget = rootView;
        anchorView = rootView;
    }

    public final boolean canScrollUp() {
        return upEnabled && scrollConfig.canScrollUp(anchorView);
    }

    public final boolean canScrollDown() {
        return downEnabled && scrollConfig.canScrollDown(anchorView);
    }

    /**
     * Moves the header or footer by the offset; when neither of them moved, the root view is moved instead.
     */
    public final void translateHeaders(int offset, int headerId, int footerId) {
        boolean hasHeader = false;
        if (headerId != View.NO_ID) {
            final View header = rootView.findViewById(headerId);
            if (header != null) {
                if (offset > 0) {
                    hasHeader = true;
                    header.setTranslationY(offset);

                } else if (header.getTranslationY() > 0) {
                    header.setTranslationY(0);
                }
            }
        }
        if (footerId != View.NO_ID) {
            final View footer = rootView.findViewById(footerId);
            if (footer != null) {
                if (offset < 0) {
                    hasHeader = true;
                    footer.setTranslationY(offset);

                } else if (footer.getTranslationY() < 0) {
                    footer.setTranslationY(0);
                }
            }
        }
        // Example: offset 30 with a header found moves the header to 30 and keeps the root at 0;
        // offset -20 with no footer id moves the root to -20.
        if (!hasHeader) {
            rootView.setTranslationY(offset);

        } else {
            rootView.setTranslationY(0);
        }
        if (topView != null) {
            topView.setTranslationY(Math.max(0, offset));
        }
        if (bottomView != null) {
            bottomView.setTranslationY(Math.min(0, offset));
        }
    }

    public final NestedScrollDelegate prepareScroll(int offset) {
        // Null means there is nothing to scroll: no target, a zero offset, or a target already at
        // its end in the asked direction (negative offsets test downward scrolling, positive ones
        // upward).
        if (scrollTarget == null || offset == 0) {
            return null;
        }
        if (offset < 0) {
            if (scrollTarget.canScrollVertically(1)) {
                lastOffset = offset;
                return this;

            } else {
                return null;
            }
        }
        if (offset > 0) {
            if (scrollTarget.canScrollVertically(-1)) {
                lastOffset = offset;
                return this;

            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int offset = (Integer)animator.getAnimatedValue();
        try {
            float scale = scrollTarget.getScaleY();
            // Example: lastOffset 10, new value 25 and scaleY 1 scroll by 15; the int cast
            // truncates the float toward zero.
            float actualOffset = scale * (offset - lastOffset);
            if (scrollTarget instanceof AbsListView) {
                ((AbsListView)scrollTarget).scrollListBy((int)actualOffset);
            } else {
                scrollTarget.scrollBy(0, (int)actualOffset);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Stored even when the scroll threw, so a failed frame's delta is not reapplied on the
        // next one.
        lastOffset = offset;
    }
}
