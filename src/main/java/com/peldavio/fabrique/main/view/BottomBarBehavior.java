/*
 * CoordinatorLayout behavior that slides a bottom bar out of view when content scrolls down, and
 * back in when scrolling reverses or pauses for two seconds. onStartNestedScroll accepts vertical
 * scrolls and measures the slide distance once. onNestedPreScroll decides between hiding and
 * showing. onNestedScroll and onStopNestedScroll queue or withdraw the delayed auto-show. A shared
 * animating flag keeps a second slide from starting while one runs. Each slide first posts "hide"
 * or "show" on event_publish_animation, and main_bottom_show receives false or true when a slide
 * ends.
 */
package com.peldavio.fabrique.main.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;

import db.DelayedRunner;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class BottomBarBehavior extends CoordinatorLayout.Behavior<View> {
    public final DelayedRunner handler;
    /**
     * A value of 0 means not yet measured. It is set once and then reused for every hide.
     */
    public float hiddenOffset;
    public static final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * True from animation start to end, and checked before any new slide is started.
     */
    public boolean animating;
    /**
     * Starts at 1, so a stop before any nested scroll has |scrollDy| of 1 and queues no auto-show.
     */
    public int scrollDy = 1;
    /**
     * Holds the bar view passed as child, not the scrolling view, so the auto-show acts on the
     * bar.
     */
    public View scrollTarget;

    public BottomBarBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        handler = new DelayedRunner();
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target,
                                  int dxConsumed, int dyConsumed, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, consumed, type);
        // dyConsumed here is the pending vertical delta. A step of 30 while the bar is visible
        // hides it, a step of 10 does nothing, and a step of 0 or -5 while the bar is invisible
        // shows it.
        if (dyConsumed > 20 && !animating && child.getVisibility() == View.VISIBLE) {
            LiveEventBus.get("event_publish_animation", String.class).post("hide");
            hideBottomBar(child);
        } else if(dyConsumed <= 0 && !animating && child.getVisibility() == View.INVISIBLE){
            LiveEventBus.get("event_publish_animation", String.class).post("show");
            showBottomBar(child);
        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                         @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                         int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, type, consumed);
        scrollTarget = child;
        scrollDy = dyConsumed;
        // A step of at most one pixel is taken as the scroll settling, so the auto-show is queued
        // after 2000. A larger step removes it, so a bar hidden during active scrolling stays
        // hidden.
        if (Math.abs(dyConsumed) <= 1) {
            handler.postDelayed(autoShowRunnable, 2000);
        } else {
            handler.removeCallbacks(autoShowRunnable);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                        @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Returning false for horizontal scrolls, or when enabled is off, means the behavior gets
        // none of the later nested callbacks for that gesture.
        boolean result = enabled && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;

        if (enabled) {
            // Example: a parent 1920 tall with the bar at y 1776 gives an offset of 144, which
            // moves the bar's top to the parent's bottom edge. The visibility check avoids
            // measuring while the bar is hidden.
            if (child.getVisibility() == View.VISIBLE && hiddenOffset == 0) {
                hiddenOffset = coordinatorLayout.getHeight() - child.getY();
            }
        }

        return result;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // A gesture that ends while still moving more than one pixel per step also schedules the
        // auto-show.
        if (Math.abs(scrollDy) > 1) {
            handler.postDelayed(autoShowRunnable, 2000);
        }
    }

    public final Runnable autoShowRunnable = new Runnable() {
        @Override
        public void run() {
            // "show" is posted on every run, even when the bar is already visible or another slide
            // is in progress.
            LiveEventBus.get("event_publish_animation", String.class).post("show");
            if (scrollTarget != null
                    && !animating
                    && scrollTarget.getVisibility() == View.INVISIBLE) {
                showBottomBar(scrollTarget);
            }
        }
    };

    public void hideBottomBar(View v) {
        ViewPropertyAnimator animator = v.animate().translationY(hiddenOffset)
                .setInterpolator(interpolator)
                .setDuration(500);
        // The bar is made INVISIBLE only after the slide ends. That state is what the show paths
        // test for.
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.INVISIBLE);
                animating = false;
                LiveEventBus.get("main_bottom_show", Boolean.class).post(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled hide turns into a show.
                showBottomBar(v);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public void showBottomBar(View v) {
        ViewPropertyAnimator animator = v.animate().translationY(0)
                .setInterpolator(interpolator)
                .setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible at the start, so the slide-in is seen.
                v.setVisibility(View.VISIBLE);
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                LiveEventBus.get("main_bottom_show", Boolean.class).post(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled show turns into a hide.
                hideBottomBar(v);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Static, so turning it off stops every instance from accepting new nested scrolls.
     */
    public static boolean enabled = true;
}
