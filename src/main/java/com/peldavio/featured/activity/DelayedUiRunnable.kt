/*
 * Applies a deferred UI update to target, and type decides how target is treated. Type 0 syncs a
 * FeaturedRankingActivity's pager and tabs to position. Type 1 releases a GoodsDetailAdapter's
 * video player and refreshes one header item. Any other value releases a DesignerVideoAdapter's
 * player and refreshes its item, unless playback is full screen. target is cast without a check,
 * so a mismatch between target and type makes run throw ClassCastException.
 */
package com.peldavio.featured.activity

import com.peldavio.common.base.CommonActivity
import com.peldavio.mall.detail.adapter.GoodsDetailAdapter
import com.peldavio.view.R
import app.feed.adapter.DesignerVideoAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager

class DelayedUiRunnable(val position: Int, val type :Int, val target: Any?) : Runnable {

    override fun run() {
        when(type){
            0->{
                val currentActivity = target as FeaturedRankingActivity
                // Get current ViewPager and TabLayout
                val viewPager = currentActivity.viewBinding.vp2
                val tabLayout = currentActivity.viewBinding.tabLayout

                // Update ViewPager with current position
                if (viewPager.currentItem != position) {
                    // Passing false jumps straight to the page without the smooth-scroll
                    // animation.
                    viewPager.setCurrentItem(position, false)
                }

                // Update TabLayout selection
                if (tabLayout.selectedTabPosition != position) {
                    // Selecting a tab notifies the TabLayout's OnTabSelectedListeners, which can
                    // apply their own styling. getTabAt returns null for an out-of-range position,
                    // and then nothing is selected.
                    val tab = tabLayout.getTabAt(position)
                    if (tab != null) {
                        tabLayout.selectTab(tab, true)
                    }
                } else {
                    // If the tab is already selected, manually update its text
                    currentActivity.getTabTextView(position)?.setTextAppearance(
                        currentActivity,
                        R.style.font_medium_style
                    )
                }

                // Scroll TabLayout to position
                currentActivity.scrollTabToPosition(position)
            }
            1->{
                val currentAdapter = target as GoodsDetailAdapter
                // 释放视频播放器
                currentAdapter.smallVideoHelper.releaseVideoPlayer()

                // 如果headerAdapter不为null，通知其更新
                currentAdapter.headerAdapter?.notifyItemChanged(position)
            }
            else->{
                val adapter = target as DesignerVideoAdapter
                // The adapter's context must be a CommonActivity. While the player is in full
                // screen, both the release and the refresh are skipped.
                if (!GSYVideoManager.isFullState(adapter.context as CommonActivity<*>)) {
                    adapter.smallVideoHelper.releaseVideoPlayer()
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
