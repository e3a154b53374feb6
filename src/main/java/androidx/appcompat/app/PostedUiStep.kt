package androidx.appcompat.app

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.fabrique.main.view.MainIndicator
import com.peldavio.mall.detail.holder.GoodsDetailMatchHolder
import com.peldavio.mall.detail.view.DelayedEndAnimatorListener

/**
 * A step posted by a screen; type picks the step and the cast of target: 4 marks the home tab of
 * the main indicator after a logout, 10 plays the swipe guide of a goods-detail match row.
 */
class PostedUiStep(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            4 -> (target as MainIndicator).selectHomeTab()
            10 -> {
                val binding = (target as GoodsDetailMatchHolder).binding
                val distance = SizeUtils.dp2px(40f).toFloat()
                // The row slides out to the left; DelayedEndAnimatorListener brings it back 100 ms
                // after it stops.
                val slideBack = AnimatorSet().apply {
                    play(ObjectAnimator.ofFloat(binding.clParent, "translationX", -distance, 0f))
                    duration = 500L
                }
                AnimatorSet().apply {
                    play(ObjectAnimator.ofFloat(binding.clParent, "translationX", 0f, -distance))
                    duration = 500L
                    addListener(DelayedEndAnimatorListener(binding, slideBack))
                    start()
                }
            }
        }
    }
}
