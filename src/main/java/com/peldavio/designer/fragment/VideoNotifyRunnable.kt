/*
 * Runnable that, when posted, updates the video at one list position, using either the fragment's
 * adapter or the featured video adapter depending on kind.
 */
package com.peldavio.designer.fragment

import com.peldavio.common.base.CommonActivity
import com.peldavio.featured.adapter.DesignerVideoAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * Kind 0 expects a DesignerDynamicFragment as target, any other kind the featured DesignerVideoAdapter; a
 * mismatched target throws ClassCastException.
 */
class VideoNotifyRunnable constructor(private val position: Int,
                                      private val kind: Int,
                                      private val target: Any): Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val designerFragment = target as DesignerDynamicFragment
                designerFragment.adapter?.notifyVideo(position)
            }
            else -> {
                val adapter = target as DesignerVideoAdapter
                // The player is released and the row rebound only when backFromWindowFull returns
                // false. The adapter's context must be a CommonActivity or the cast throws.
                if (!GSYVideoManager.backFromWindowFull(adapter.context as CommonActivity<*>)) {
                    adapter.smallVideoHelper.releaseVideoPlayer()
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
