/*
 * Update listener that passes each frame's animated value to HeadZoomRecyclerView.applyRatio for
 * the zoom view it was built with.
 */
package com.peldavio.common.view;

import android.animation.ValueAnimator;

public final class ZoomRecyclerViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final HeadZoomRecyclerView zoomView;

    public ZoomRecyclerViewUpdateListener(HeadZoomRecyclerView headZoomRecyclerView) {
        this.zoomView = headZoomRecyclerView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        // The animator must produce Float values; any other type makes this cast throw.
        float floatValue = ((Float) it.getAnimatedValue()).floatValue();
        HeadZoomRecyclerView.applyRatio(this.zoomView, floatValue);
    }
}
