/*
 * Provides a LinearLayoutManager whose smoothScrollToPosition uses its own scroller. That scroller
 * moves the target view until its centre lines up with the centre of the RecyclerView. It also
 * sets a scroll speed that depends on screen density. Other layout behaviour is inherited
 * unchanged.
 */
package com.peldavio.user.member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context) {
        super(context);
    }

    /* Scrolls so that the target view ends up centered in the parent. */
    public final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the distance between the box centre and the view centre and ignores
            // snapPreference. With box 0..1000 and view 100..300, it computes 500 - 200 = 300,
            // moving the view forward by 300 pixels. Integer division drops odd halves.
            return (((boxEnd - boxStart) / 2) + boxStart) - (((viewEnd - viewStart) / 2) + viewStart);
        }

        @Override
        public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel. At densityDpi 400 this is 0.25, so a 1000-pixel scroll takes
            // about 250 ms.
            return 100.0f / ((float) displayMetrics.densityDpi);
        }
    }

    public CenterLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is created for each call, targeted at the requested position, and handed
        // to the layout manager to run.
        RecyclerView.SmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }
}
