/*
 * Animator listener that commits a tab selection on the tab layout indicator. It sets the target
 * position when the animation starts; when it ends it sets the position again and resets the
 * selection offset to 0.
 */
package com.peldavio.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TabLayoutIndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final int position;
    public final TabLayout.SlidingTabIndicator indicator;

    public TabLayoutIndicatorAnimatorListener(TabLayout.SlidingTabIndicator slidingTabIndicator, int i) {
        this.indicator = slidingTabIndicator;
        this.position = i;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        int i = this.position;
        TabLayout.SlidingTabIndicator slidingTabIndicator = this.indicator;
        slidingTabIndicator.selectedPosition = i;
        slidingTabIndicator.selectionOffset = 0.0f;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(Animator animator) {
        // Setting the position at start lets the indicator report the target tab while it is still
        // moving.
        this.indicator.selectedPosition = this.position;
    }
}
