/*
 * A Runnable that is posted with a delay and acts on its target once the view has settled. The
 * target is cast according to type, so a target of the wrong class throws ClassCastException when
 * the task runs.
 */
package com.peldavio.mall.home.fragment

import android.app.Activity
import com.peldavio.view.fabs.adapter.RichTextAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager

// Type 0 selects a pager page of a MallFragment; any other type refreshes a video item of an adapter
class MallDelayedTask constructor(
    val position: Int,
    val type: Int,
    val target: Any
) : Runnable {
    override fun run() {
        val currentPosition = position
        when (type) {
            0 -> {
                val mallFragment = target as MallFragment
                mallFragment.viewBinding.pager.setCurrentItem(currentPosition)
            }
            else -> {
                val mallCategoryAdapter = target as RichTextAdapter
                // The video is released and the row redrawn only when the player is not in
                // full-screen state. The adapter's context must be an Activity, or the cast fails.
                if (!GSYVideoManager.isFullState(mallCategoryAdapter.context as Activity)) {
                    mallCategoryAdapter.smallVideoHelper.releaseVideoPlayer()
                    mallCategoryAdapter.notifyItemChanged(currentPosition)
                }
            }
        }
    }
}
