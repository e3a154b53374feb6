/*
 * Update listener that passes each frame's animated value to HeadZoomScrollView.applyRatio for its
 * zoom view.
 */
package com.peldavio.common.view;

import android.animation.ValueAnimator;

public final class ZoomScrollViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final HeadZoomScrollView zoomView;

    public ZoomScrollViewUpdateListener(HeadZoomScrollView headZoomScrollView) {
        this.zoomView = headZoomScrollView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        // The animator must produce Float values, or this cast throws.
        float floatValue = ((Float) it.getAnimatedValue()).floatValue();
        HeadZoomScrollView.applyRatio(this.zoomView, floatValue);
    }
}
