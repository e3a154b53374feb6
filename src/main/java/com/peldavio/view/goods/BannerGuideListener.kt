/*
 * Ends the banner guide. When the slide-and-fade animator it listens to finishes, it writes false
 * under the guide preference key and schedules BannerAnimationRunnable with the same two
 * animators, the holder and the items.
 */
package com.peldavio.view.goods

import android.animation.Animator
import android.animation.ObjectAnimator
import com.blankj.utilcode.util.SPUtils

class BannerGuideListener(
    private val slideAnimator: ObjectAnimator,
    private val fadeAnimator: ObjectAnimator,
    private val holder: CommonGoodsHolder,
    private val items: ArrayList<*>,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        SPUtils.getInstance().put("show_goods_item_banner_guide", false)
        // Posting on the banner view runs the runnable on the main thread 500 ms after the guide
        // animation ends.
        holder.binding.banner.postDelayed(
            BannerAnimationRunnable(
                slideAnimator,
                fadeAnimator,
                holder,
                items
            ), 500
        )
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
