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
     * When built without attributes, scroller stays null and the abort in l is skipped.
     */
    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (scroller == null) {
            scroller = new OverScroller(context);

            // 通过反射，将behavior 的 scroller 赋值为我们自己的 scroller 对象
            try {
                // mScroller is looked up two classes up the hierarchy. If reflection fails, the
                // error is ignored and the superclass keeps its own scroller.
                Class<?> aClass = getClass().getSuperclass().getSuperclass();
                Field headerTopBottomOffset = aClass.getDeclaredField("mScroller");
                headerTopBottomOffset.setAccessible(true);
                headerTopBottomOffset.set(this, scroller);
            } catch (Exception e) { }
        }
    }

    @Override
    public final void l(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                              View target, int dx, int dy, int[] consumed, int type) {
        // Stops an unfinished fling before the pre-scroll is passed on, so the old animation does
        // not fight the new scroll.
        if (scroller != null && scroller.computeScrollOffset()) {

            scroller.abortAnimation();
        }
        super.l(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public final boolean v(CoordinatorLayout parent, View child, MotionEvent ev) {
        int action = ev.getActionMasked();
        return super.v(parent, (AppBarLayout) child, ev);
    }

}
