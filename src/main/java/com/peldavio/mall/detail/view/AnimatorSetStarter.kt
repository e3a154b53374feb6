/*
 * Runnable that starts the given AnimatorSet when run, so a view can post the start for later.
 */
package com.peldavio.mall.detail.view

import android.animation.AnimatorSet

/**
 * start animatorSet
 */
class AnimatorSetStarter internal constructor(private val animatorSet: AnimatorSet) :
    Runnable {
    override fun run() {
        animatorSet.start()
    }
}
