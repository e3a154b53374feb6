/*
 * Moves the single-item featured list toward a target position once scrolling stops. Each idle
 * state triggers an exposure report. If the activity has set hasPendingRefresh, the position held
 * in retryCount is compared with the visible range. The list smooth-scrolls toward it, and once
 * the target is on screen it is shifted by an offset and a follow-up runnable is posted after 100
 * ms.
 */
package com.peldavio.featured.activity

import androidx.appcompat.widget.DpSizeHelper
import androidx.emoji2.text.PostedScreenRunnable
import androidx.recyclerview.widget.RecyclerView

/**
 * 精选-单品页滚动监听器
 */
class FeaturedSingleSpuScrollListener(val activity: FeaturedSingleSpuActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Exposure is checked on every idle state, whether or not a refresh is pending.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.exposureHelper?.trackExposure()
        }
        // The flag is cleared before the checks. Only the below-range case sets it again, so only
        // that case gets another pass on the next idle.
        if (activity.hasPendingRefresh && newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.hasPendingRefresh = false // 重置标志位

            // 计算目标 Position 与当前可见范围的关系
            val targetPos = activity.retryCount
            // The visible range comes from the first and last attached children, for example 10 to
            // 18.
            val firstVisible = activity.binding.recyclerview.let { it.getChildLayoutPosition(it.getChildAt(0)) }
            val lastVisible = activity.binding.recyclerview.let { it.getChildLayoutPosition(it.getChildAt(it.childCount - 1)) }
            when {
                // With range 10 to 18, a target of 5 scrolls up once, and no calibration pass
                // follows.
                targetPos < firstVisible -> {
                    // 情况 1：目标在可见范围上方，执行快速滚动 (Smooth)
                    activity.binding.recyclerview.smoothScrollToPosition(targetPos)
                }
                // A target of 25 scrolls down and re-arms the flag. When scrolling settles this
                // method runs again, and if 25 is then visible it reaches the calibration branch.
                targetPos > lastVisible -> {
                    // 情况 2：目标在可见范围下方，执行快速滚动 (Smooth)
                    activity.binding.recyclerview.smoothScrollToPosition(targetPos)
                    // 预留给下次滚动完成时触发
                    activity.retryCount = targetPos
                    activity.hasPendingRefresh = true
                }
                else -> {
                    // 情况 3：目标在可见范围内
                    // 执行落地校准
                    val offsetInList = targetPos - firstVisible
                    // offsetInList must index an attached child; with first 10 and target 13 it is
                    // 3.
                    if (offsetInList >= 0 && offsetInList < activity.binding.recyclerview.childCount) {
                        val child = activity.binding.recyclerview.layoutManager?.findViewByPosition(targetPos)
                        // 计算需要移动的距离
                        val dy = child?.top ?: 0
                        val finalY = DpSizeHelper.minusDp(20f, dy)
                        activity.binding.recyclerview.smoothScrollBy(0, finalY) // 使用带微小 offset 的 smoothScrollBy 进行校准
                        // The runnable is posted 100 ms after the calibration scroll starts.
                        activity.postDelayed(PostedScreenRunnable(activity, 3), 100)
                    }
                }
            }
        }
    }
}
