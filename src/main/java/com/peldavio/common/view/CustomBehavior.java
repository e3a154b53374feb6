package com.peldavio.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * AppBarLayout behaviour that installs its own OverScroller, so a running fling can be stopped
 * before nested pre-scroll.
 */
public class CustomBehavior extends AppBarLayout.Behavior {

    public OverScroller scroller;

    /**
     * When built without attributes, scroller stays null and the abort in onNestedPreScroll is
     * skipped.
     */
    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (scroller == null) {
            scroller = new OverScroller(context);

            // 通过反射，将behavior 的 scroller 赋值为我们自己的 scroller 对象
            try {
                // scroller is looked up three classes up the hierarchy, in HeaderBehavior. If
                // reflection fails, the error is ignored and the superclass keeps its own scroller.
                Class<?> aClass = getClass().getSuperclass().getSuperclass().getSuperclass();
                Field headerTopBottomOffset = aClass.getDeclaredField("scroller");
                headerTopBottomOffset.setAccessible(true);
                headerTopBottomOffset.set(this, scroller);
            } catch (Exception e) { }
        }
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                              View target, int dx, int dy, int[] consumed, int type) {
        // Stops an unfinished fling before the pre-scroll is passed on, so the old animation does
        // not fight the new scroll.
        if (scroller != null && scroller.computeScrollOffset()) {

            scroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        int action = ev.getActionMasked();
        return super.onInterceptTouchEvent(parent, child, ev);
    }

}
