/*
 * First step of the banner guide: it makes the mask layout visible, fades it in over 100 ms, and
 * when that ends hands control to BannerSlideOutListener.
 */
package com.peldavio.view.goods

import android.animation.ObjectAnimator
import android.view.View

class ShowItemRunnable(
    private val holder: CommonGoodsHolder,
    private val items: ArrayList<*>,
) : Runnable {
    override fun run() {
        holder.binding.maskLayout.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(holder.binding.maskLayout, "alpha", 0f, 1f).apply {
            this.duration = 100
        }.also { animator ->
            animator.start()
            animator.addListener(BannerSlideOutListener(holder, items))
        }
    }
}
