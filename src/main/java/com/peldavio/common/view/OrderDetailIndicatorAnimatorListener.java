/*
 * Animator listener that commits a tab selection on the order detail indicator. When the animation
 * starts it records the target position; when it ends it records it again and resets the selection
 * offset to 0.
 */
package com.peldavio.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class OrderDetailIndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final int position;
    public final OrderDetailTabView.SlidingTabIndicator indicator;

    public OrderDetailIndicatorAnimatorListener(OrderDetailTabView.SlidingTabIndicator slidingTabIndicator, int i) {
        this.indicator = slidingTabIndicator;
        this.position = i;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        int i = this.position;
        OrderDetailTabView.SlidingTabIndicator slidingTabIndicator = this.indicator;
        slidingTabIndicator.selectedPosition = i;
        slidingTabIndicator.selectionOffset = 0.0f;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(Animator animator) {
        // Because the position is set at start, the indicator already reports the target tab while
        // it is still moving.
        this.indicator.selectedPosition = this.position;
    }
}
