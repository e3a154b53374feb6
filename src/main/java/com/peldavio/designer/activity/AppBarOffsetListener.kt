/*
 * Handles app bar scrolling for two screens picked by kind: 0 drives DesignerActivity's collapsing
 * header, and any other value toggles FindUserActivity's bar title once tvPageTitle's bottom
 * reaches the window top. For DesignerActivity, each changed offset is stored in scrollOffset and
 * fades the header through initscrollChanged. It also pauses or resumes the banner's auto-scroll
 * and reschedules message 1 on activity.handler.
 */
package com.peldavio.designer.activity

import android.graphics.Rect
import android.view.View
import com.peldavio.common.base.CommonActivity
import com.peldavio.one.banner.Banner
import com.peldavio.user.page.ui.FindUserActivity
import com.google.android.material.appbar.AppBarLayout
import db.DelayedRunner
import app.binding4.DesignerActivityBinding
import kotlin.math.abs

class AppBarOffsetListener(
    private val target: CommonActivity<*>,
    private val kind: Int
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (kind) {
            0 -> {
                val activity = target as DesignerActivity
                // An unchanged offset does no work.
                if (activity.scrollOffset != verticalOffset) {
                    activity.scrollOffset = verticalOffset
                    //获取滚动,当前数>0,就会有滑动,标记为true
                    if (abs(activity.scrollOffset) > 0) {
                        // isTitleHidden is only ever set to true here; initscrollChanged reads it
                        // when the header comes back to offset 0.
                        activity.isTitleHidden = true
                    }
                    activity.viewBinding.initscrollChanged(activity)

                    //监听banner的滚动
                    if (abs(verticalOffset) >= activity.viewBinding.bannerDesigner.height - activity.viewBinding.flHeadBg.height) {
                        val banner: Banner = activity.viewBinding.bannerDesigner
                        banner.loopHandler.removeCallbacks(banner.loopTask)
                    } else {
                        val banner: Banner = activity.viewBinding.bannerDesigner
                        val runner: DelayedRunner = banner.loopHandler
                        // Removing before posting keeps at most one loop task queued, so each
                        // offset change restarts the delay.
                        runner.removeCallbacks(banner.loopTask)
                        runner.postDelayed(banner.loopTask, banner.delayTime)
                    }

                    activity.handler.apply {
                        // Dropping the pending message first debounces it, so message 1 arrives
                        // 300 ms after the last offset change.
                        if (hasMessages(1)) {
                            removeMessages(1)
                        }
                        //300ms 后刷新数据
                        sendEmptyMessageDelayed(
                            1,
                            300L
                        )
                    }
                } else {
                    activity.scrollOffset = verticalOffset
                }
            }

            else -> {
                val activity = target as FindUserActivity
                val rect = Rect()
                activity.viewBinding.tvPageTitle.getGlobalVisibleRect(rect)
                if (rect.bottom <= 0) {
                    activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * All alphas derive from r = |scrollOffset / titleScrollRatio| in float. Offset -80 with ratio
     * 200 gives r 0.4, so the head background and title get 0.4 and the back and share buttons get
     * 0.6. Once r reaches 1, the buttons are set GONE.
     */
    private fun DesignerActivityBinding.initscrollChanged(target: DesignerActivity) {
        this.flHeadBg.alpha = abs(target.scrollOffset / (target.titleScrollRatio.toFloat()))
        this.tvTitle.alpha = abs(target.scrollOffset / (target.titleScrollRatio.toFloat()))
        this.btnBack.alpha =
            1 - abs(target.scrollOffset / (target.titleScrollRatio.toFloat()))
        this.btnShare.alpha =
            1 - abs(target.scrollOffset / (target.titleScrollRatio.toFloat()))
        if (1 - abs(target.scrollOffset / (target.titleScrollRatio.toFloat())) <= 0f) {
            this.btnBack.visibility = View.GONE
            this.btnShare.visibility = View.GONE
        } else {
            this.btnBack.visibility = View.VISIBLE
            this.btnShare.visibility = View.VISIBLE
        }
        // A return to offset 0 after a recorded scroll stops a playing video in dynamicFragment,
        // if one is present.
        if (target.scrollOffset == 0) {
            if (target.isTitleHidden) {
                target.dynamicFragment?.stopVideoIfPlaying()
            }
        }
    }
}
