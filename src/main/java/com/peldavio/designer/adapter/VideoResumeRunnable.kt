/*
 * Runs a deferred action posted to a view, doing one of two jobs chosen by its constructor. Built
 * with a DesignerConversionAdapter, it releases the finished player, rebinds that row and asks the
 * adapter's scrollHelper to play the next row. Built with a CountySelectFragment, it scrolls that
 * fragment's list to the stored position. The target is held as Any and cast back according to
 * kind.
 */
package com.peldavio.designer.adapter

import ui.binding.AddressDialogBinding
import app.address.area.CountySelectFragment
import com.peldavio.common.base.CommonActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoResumeRunnable: Runnable {
    // 0: continue with the next video of the adapter, 1: scroll the fragment's list
    private var kind = 0
    private var position: Int = 0
    /**
     * Each constructor sets kind together with the matching target type, so the casts in run
     * match.
     */
    private var target: Any

    constructor(adapter: DesignerConversionAdapter, position: Int) {
        this.kind = 0
        this.target = adapter
        this.position = position
    }

    constructor(position: Int, countyFragment: CountySelectFragment) {
        this.kind = 1
        this.position = position
        this.target = countyFragment
    }

    override fun run() {
        when(kind) {
            0 -> {
                val adapter = target as DesignerConversionAdapter
                // Skipped while the adapter's activity is in fullscreen; the cast requires that
                // context to be a CommonActivity.
                if (!GSYVideoManager.isFullState(adapter.mContext as CommonActivity<*>)) {
                    adapter.smallVideoHelper.releaseVideoPlayer()
                    adapter.notifyItemChanged(position)
                    val helper = adapter.scrollHelper
                    if (helper != null) {
                        // When row 2 finishes, row 2 is rebound and playback is requested for row
                        // 3.
                        helper.playWithHolderPositionVisible(adapter.recyclerView, position + 1)
                    }
                }
            }
            else -> {
                val countyFragment = target as CountySelectFragment
                // A position of -1 leaves the list where it is.
                if (position != -1) {
                    (countyFragment.viewBinding as AddressDialogBinding).recyclerView.smoothScrollToPosition(position)
                }
            }
        }
    }
}
