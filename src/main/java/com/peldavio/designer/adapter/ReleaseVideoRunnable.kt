/*
 * A delayed job that releases the home adapter's small video player and rebinds one row, but only
 * when its activity is not in full-screen state.
 */
package com.peldavio.designer.adapter

import com.peldavio.common.base.CommonActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager

class ReleaseVideoRunnable(val adapter: DesignerHomeAdapter, val position: Int) :
    Runnable {
    override fun run() {
        val context = adapter.context
        if (!GSYVideoManager.isFullState(context as CommonActivity<*>)) {
            adapter.smallVideoHelper.releaseVideoPlayer()
            adapter.notifyItemChanged(position)
        }
    }
}
