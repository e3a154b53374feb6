/*
 * Caps how far the app bar collapses at scrollThreshold pixels while preciseScrollEnabled is set;
 * with it off, scrolls go to the base class and flings are declined. Offsets are negative while
 * collapsing, so checks take their absolute value and writes negate the target. Pre-scroll pins
 * the bar at the cap on upward drags. Pre-fling declines while the list can still move. Otherwise,
 * when the bar is at the cap or the fling is projected past it, pre-fling snaps the bar to the cap
 * through animateToOffset and forwards the velocity with flingRecyclerView.
 */
package com.peldavio.featured.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Method;

public class PreciseAppBarBehavior extends AppBarLayout.Behavior {
    public int scrollThreshold = 88;
    public boolean preciseScrollEnabled = false;
    /**
     * Read only when forwarding flings; no code here assigns it, and the list found from the fling
     * target is a separate local.
     */
    public RecyclerView recyclerView;

    public PreciseAppBarBehavior() {}

    public PreciseAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target,
                                  int dx, int dy, int[] consumed, int type) {
        if (!preciseScrollEnabled) {
            super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
            return;
        }

        int topAndBottomOffset = Math.abs(getTopAndBottomOffset());

        // Only dy > 0 is held once Math.abs(getTopAndBottomOffset()) reaches scrollThreshold. Here consumed is left
        // untouched. Any other dy, or a smaller value, falls through to the base handling.
        if (topAndBottomOffset >= scrollThreshold && dy > 0) {
            // Example with threshold 88: an offset of -95 and dy 10 is reset to -88, and an offset
            // of -88 with dy 20 stays at -88 while the list keeps the full 20.
            setTopAndBottomOffset(-scrollThreshold);
        } else {
            // Nothing clamps the base result, so a dy that starts below the cap may leave the
            // offset beyond it; the next upward pre-scroll then pulls it back to -scrollThreshold.
            super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        }
    }


    public final void m(View child) {
        final AppBarLayout appBarLayout = (AppBarLayout) child;
        if (!preciseScrollEnabled) {
            return;
        }
        int verticalOffset = getTopAndBottomOffset();
        int topAndBottomOffset = Math.abs(verticalOffset);

    }

    /**
     * Returning true reports the fling as consumed by the bar, which happens only when the bar is
     * animated to the cap.
     */
    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                          float velocityX, float velocityY) {
        final AppBarLayout appBarLayout = child;
        if (!preciseScrollEnabled) {
            return false;
        }

        int offset = Math.abs(getTopAndBottomOffset());
        boolean handled = false;

        // For SmartRefreshLayout the first child is cast to RecyclerView, and the layout manager
        // to LinearLayoutManager; a child or manager of another type throws ClassCastException.
        if (target instanceof RecyclerView || target instanceof SmartRefreshLayout) {
            RecyclerView recyclerView = target instanceof SmartRefreshLayout
                    ? (RecyclerView) ((SmartRefreshLayout) target).getChildAt(0)
                    : (RecyclerView) target;

            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                int itemCount = layoutManager.getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                // If the list can still move in the fling direction, the fling is left to it.
                // Example: 20 items, last visible 12, velocityY > 0 returns false here.
                boolean hasScrollableContent = (velocityY > 0 && lastVisiblePosition < itemCount - 1)
                        || (velocityY < 0 && recyclerView.canScrollVertically(-1));

                if (hasScrollableContent) {
                    return false;
                }
            }
        }

        if (offset >= scrollThreshold) {
            animateToOffset(scrollThreshold);
            handled = true;

            if (recyclerView != null) {
                flingRecyclerView(recyclerView, velocityY);
            }
        } else {
            // Projects the fling as a tenth of its velocity, truncated, added to the offset:
            // offset 40 with velocityY 600 gives 100 > 88, so the bar snaps and true is returned,
            // while velocityY 300 gives 70 and returns false; a negative velocity only lowers the
            // sum.
            int scrollAmount = offset + (int) (velocityY / 10);

            if (scrollAmount > scrollThreshold) {
                animateToOffset(scrollThreshold);
                handled = true;

                if (recyclerView != null) {
                    flingRecyclerView(recyclerView, velocityY);
                }
            }
        }

        return handled;
    }

    /**
     * Calls the public dispatchNestedFling through reflection with consumed set to false, ignoring
     * its result; if lookup or invocation throws, the list is flung directly with the velocity
     * truncated to int.
     */
    public static void flingRecyclerView(RecyclerView recyclerView, float velocityY) {
        try {
            Method fling = recyclerView.getClass().getMethod("dispatchNestedFling", float.class, float.class, boolean.class);
            fling.invoke(recyclerView, 0f, velocityY, false);
        } catch (Exception e) {
            recyclerView.fling(0, (int) velocityY);
        }
    }

    /**
     * Animates from the current absolute offset to targetOffset, a positive distance, over 300 ms
     * with deceleration, writing each value back negated; going from -40 to 88 moves the offset
     * through -40 down to -88.
     */
    public final void animateToOffset(int targetOffset) {
        ValueAnimator animator = ValueAnimator.ofInt(Math.abs(getTopAndBottomOffset()), targetOffset);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());

        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            setTopAndBottomOffset(-value);
        });

        animator.start();
    }
}
