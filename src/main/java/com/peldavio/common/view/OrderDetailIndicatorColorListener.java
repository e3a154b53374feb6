/*
 * Per-frame update listener that moves the order detail indicator's left and right edges. Each
 * frame it feeds the indicator's stored animation start edges, the animator's fraction and the two
 * constructor values through Interpolation.interpolate. It writes the results to indicatorLeft and
 * indicatorRight, then asks for a redraw on the next animation frame.
 */
package com.peldavio.common.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

import androidx.core.view.ViewCompat;

import anim.Interpolation;

public final class OrderDetailIndicatorColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int startColor;
    public final int endColor;
    public final OrderDetailTabView.SlidingTabIndicator indicator;

    public OrderDetailIndicatorColorListener(OrderDetailTabView.SlidingTabIndicator slidingTabIndicator, int targetLeft, int targetRight) {
        this.indicator = slidingTabIndicator;
        this.startColor = targetLeft;
        this.endColor = targetRight;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    @SuppressLint({"RestrictedApi"})
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        OrderDetailTabView.SlidingTabIndicator slidingTabIndicator = this.indicator;
        // startColor and endColor are paired with the left and right start edges here, and the
        // results are stored as edge positions.
        int a = Interpolation.interpolate(slidingTabIndicator.animationStartLeft, animatedFraction, this.startColor);
        int a7 = Interpolation.interpolate(slidingTabIndicator.animationStartRight, animatedFraction, this.endColor);
        // Skips the write and the redraw request when neither edge moved since the last frame.
        if (a != slidingTabIndicator.indicatorLeft || a7 != slidingTabIndicator.indicatorRight) {
            slidingTabIndicator.indicatorLeft = a;
            slidingTabIndicator.indicatorRight = a7;
            ViewCompat.postInvalidateOnAnimation(slidingTabIndicator);
        }
    }
}
