package com.peldavio.view.goods

import android.animation.Animator
import android.animation.ObjectAnimator
import com.blankj.utilcode.util.q_2

class BannerGuideListener(
    private val slideAnimator: ObjectAnimator,
    private val fadeAnimator: ObjectAnimator,
    private val holder: CommonGoodsHolder,
    private val items: ArrayList<*>,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        q_2.b().e("show_goods_item_banner_guide", false)
        // After a 500 ms pause, the same animators, holder and items go to
        // BannerAnimationRunnable.
        holder.binding.bannerView.postDelayed(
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
