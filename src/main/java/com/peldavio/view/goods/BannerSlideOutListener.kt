/*
 * Second step of the banner guide. When the mask fade-in ends, it slides the mask indicator left
 * while fading it out, and at the same time scrolls the banner to page index 2. When that combined
 * animation ends, BannerGuideListener receives both indicator animators.
 */
package com.peldavio.view.goods

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.blankj.utilcode.util.SizeUtils

class BannerSlideOutListener(
    val holder: CommonGoodsHolder,
    val items: ArrayList<*>,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        with(holder.binding) {
            // The end offset is 60dp minus the item width in pixels: with a 480 px item and 60dp
            // equal to 180 px, the indicator moves from 0 to -300 px.
            ObjectAnimator.ofFloat(
                maskIndicator,
                "translationX",
                0f,
                (SizeUtils.dp2px(60f) - holder.itemWidth).toFloat()
            )
                .let { first ->
                    ObjectAnimator.ofFloat(maskIndicator, "alpha", 1f, 0f)
                        .let { second ->
                            val fadeAnim = AnimatorSet()
                            fadeAnim.duration = 400
                            fadeAnim.playTogether(first, second)
                            fadeAnim.start()
                            // The banner scroll time matches the 400 ms set duration, so the page
                            // change and the indicator move finish together.
                            banner.setScrollTime(400)
                            banner.setCurrentItem(2, true)
                            fadeAnim.addListener(
                                BannerGuideListener(
                                    first,
                                    second,
                                    holder,
                                    items
                                )
                            )
                        }
                }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
