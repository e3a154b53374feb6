/*
 * Runs when invoked with a FrameLayout. It joins the sku ids of goodsCards1 into a comma-separated
 * string and reports tracking event 170216 with tab 1 while collection is switched on. It then
 * toggles the order detail panel, using the fragment's isFlagSet to track whether the panel is
 * open. When the flag is set, the panel is closed through hideOrderDetail. Otherwise the panel
 * slides up by its own height, the arrow turns 180 degrees and the background fades to half
 * opacity, all within 200 ms, and the flag is set.
 */
package com.peldavio.mall.shoppingcart.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.TrackerDataManager

class ShoppingCartFragmentInitOrderDetail1(private val fragment: ShoppingCartFragment) :
    Function1<FrameLayout, Unit> {
    override fun invoke(it: FrameLayout) {
        var skuIds = ""
        // Every id except the last gets a trailing comma, so sku ids 11, 22 and 33 give
        // "11,22,33". An empty goodsCards1 leaves skuIds as an empty string.
        fragment.goodsCards1.forEachIndexed { index, card ->
            skuIds += if (index == fragment.goodsCards1.size - 1) {
                card.skuId.toString()
            } else {
                card.skuId.toString() + ","
            }
        }
        val payload = TrackerDataManager.createTrackerData()
        // skuIds is put on the payload only when goodsCards1 has at least one card.
        if (!TextUtils.isEmpty(skuIds)) {
            payload.skuIds = skuIds;
        }
        payload.tab = 1
        // The tracking event is only reported when EventCollectSwitch.state equals 1.
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("170216", "eventId", "170216")
            event.data = payload
            event.report(2)
        }
        // A set flag means the panel is currently open, so this branch closes it and clears the
        // flag.
        if (fragment.isFlagSet) {
            fragment.hideOrderDetail()
            fragment.isFlagSet = false
        } else {
            // 使用实际高度 orderDetailView.height
            fragment.offsetY = fragment.viewBinding.clOrderDetail.height.toFloat()

            // 位移动画
            val translateAnimator = ObjectAnimator.ofFloat(
                fragment.viewBinding.clOrderDetail,
                "translationY",
                0f,
                -fragment.viewBinding.clOrderDetail.height.toFloat()
            )

            // 旋转动画（在原位置旋转整个图片180度）
            val rotateAnimator = ObjectAnimator.ofFloat(
                fragment.viewBinding.ivArrow,
                "rotation",
                0f,
                180f
            )

            // 背景透明度动画（从0到0.5）
            val bgAlphaAnimator = ObjectAnimator.ofFloat(
                fragment.viewBinding.flOrderDetailBack,
                "alpha",
                0f,
                0.5f
            )

            // 同时执行所有动画
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(translateAnimator, rotateAnimator, bgAlphaAnimator)
            // The listener makes the background visible at animation start, which is needed for
            // the alpha fade to show.
            animatorSet.addListener(OrderDetailShowListener(fragment))
            animatorSet.duration = 200
            animatorSet.start()

            // The flag is set as soon as the animation starts, not when it ends, so a second call
            // during the 200 ms animation takes the closing branch.
            fragment.isFlagSet = true
        }
    }
}
