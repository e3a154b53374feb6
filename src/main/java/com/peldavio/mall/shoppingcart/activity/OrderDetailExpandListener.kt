/*
 * Toggles the order-detail panel on click, using activity.isEditMode as the expanded flag. It
 * first builds tracker data for event 170216 with a comma-joined list of skuIds from cardList and
 * tab 0. If the panel is expanded, the activity collapses it. Otherwise it slides clOrderDetail up
 * by its own height, rotates ivArrow to 180 degrees and fades flOrderDetailBack to half alpha, all
 * in 200 ms.
 */
package com.peldavio.mall.shoppingcart.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.widget.FrameLayout
import ui.binding.ShoppingCartBinding
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.TrackerDataManager

class OrderDetailExpandListener(val activity: ShoppingCartActivity) : (FrameLayout) -> Unit {
    override fun invoke(it: FrameLayout) {
        var spuIds = ""
        var category = 0
        // Commas go only between entries, e.g. skuIds 11, 12, 13 give "11,12,13"; an empty
        // cardList leaves the string empty and skuIds unset.
        for ((index, value) in activity.cardList.withIndex()) {
            spuIds = spuIds + if (index == activity.cardList.size - 1) "${value.skuId}" else "${value.skuId},"
        }
        val fbTrackerData = TrackerDataManager.createTrackerData()
        if (!TextUtils.isEmpty(spuIds)) {
            fbTrackerData.skuIds = spuIds
        }
        category?.let {
            fbTrackerData.tab = category
        }
        // Event 170216 is uploaded only when EventCollectSwitch.state is 1. The toggle below runs either way.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val router =
                RouteUtils.createRouter("170216", "eventId", "170216")
            router.payload = fbTrackerData
            router.upload(2)
        }
        // The branch result becomes the new isEditMode: false after collapsing, true once the
        // expand animation starts.
        activity.isEditMode = if (activity.isEditMode) {
            activity.collapseOrderDetail()
            false
        } else {
            // The panel height is saved as scrollOffset before animating, and the slide distance
            // uses the same height.
            activity.scrollOffset = (activity.viewBinding as ShoppingCartBinding).clOrderDetail.height
            val labelAnimator = ObjectAnimator.ofFloat(
                (activity.viewBinding as ShoppingCartBinding).clOrderDetail,
                "translationY", 0f,
                -(activity.viewBinding as ShoppingCartBinding).clOrderDetail.height.toFloat()
            )
            val arrowAnimator = ObjectAnimator.ofFloat(
                (activity.viewBinding as ShoppingCartBinding).ivArrow,
                "rotation",
                0f,
                180f
            )
            val backgroundAnimator = ObjectAnimator.ofFloat(
                (activity.viewBinding as ShoppingCartBinding).flOrderDetailBack,
                "alpha",
                0f,
                0.5f
            )
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(labelAnimator, arrowAnimator, backgroundAnimator)
            animatorSet.addListener(ShowBackAnimatorListener(activity))
            animatorSet.duration = 200
            animatorSet.start()
            true
        }
    }
}
