/*
 * Runs a banner transition for a CommonGoodsHolder. With three or more items it plays the two
 * given animators together over 400 ms, smooth-scrolls the banner to index 3 and attaches a
 * FadeOutListener to the set. With fewer items it only fades the holder's mask layout from fully
 * opaque to transparent over 300 ms.
 */
package com.peldavio.view.goods;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class BannerAnimationRunnable implements Runnable {
    public final ArrayList items;
    public final ObjectAnimator firstAnimator;
    public final ObjectAnimator secondAnimator;
    public final CommonGoodsHolder owner;

    public BannerAnimationRunnable(ObjectAnimator firstAnimator, ObjectAnimator secondAnimator, CommonGoodsHolder owner, ArrayList items) {
        this.items = items;
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Two items or fewer, including an empty list, take the mask-fade branch.
        if (this.items.size() > 2) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(400L);
            animatorSet.playTogether(this.firstAnimator, this.secondAnimator);
            animatorSet.start();

            this.owner.getBinding().banner.setCurrentItem(3, true);

            // The listener is added after start(), so it can miss the set's start callback but
            // still gets the end, which comes 400 ms later.
            animatorSet.addListener(new FadeOutListener(this.owner));
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.owner.getBinding().maskLayout, "alpha", 1.0f, 0.0f);
            animator.setDuration(300L);
            animator.start();
        }
    }
}
