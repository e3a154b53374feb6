/*
 * Keeps a CircularRevealWidget's reveal cache alive only while an animation runs: as a listener,
 * it builds the cache when the animation starts and destroys it when the animation ends.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * 揭露动画监听器，通过它调用 buildCircularRevealCache 和 destroyCircularRevealCache
 */
public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealWidget;

    public CircularRevealAnimatorListener(CircularRevealWidget view) {
        revealWidget = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealWidget.buildCircularRevealCache();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        revealWidget.destroyCircularRevealCache();
    }
}
