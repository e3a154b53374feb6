/*
 * Posted as delayed work, this either releases a small-window video player and rebinds one row, or
 * smoothly scrolls a province list. The action code fixed at construction decides which, and the
 * target is cast to the matching type only when run executes.
 */
package com.peldavio.designer.adapter

import app.address.area.ProvinceSelectFragment
import com.peldavio.common.base.CommonActivity
import com.peldavio.event.detail.activity.LotteryActivity
import com.peldavio.event.detail.adapter.EventDetailAdapter
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import ui.binding.AddressDialogBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

class DeferredActionRunnable : Runnable {
    val action: Int
    val position: Int
    val target: Any

    /**
     * Action 0 needs a DesignerVideoAdapter and action 1 an EventDetailAdapter, because run casts
     * the target to that type. Any other value makes run cast the target to
     * ProvinceSelectFragment.
     */
    constructor(adapter: AbsNotifyVideoAdapter<*>, position: Int, action: Int) {
        this.action = action
        target = adapter
        this.position = position
    }

    /**
     * Sets action to 2, which falls into the else branch of run.
     */
    constructor(position: Int, fragment: ProvinceSelectFragment) {
        action = 2
        this.position = position
        target = fragment
    }

    // 0: designer video adapter, 1: lottery event adapter, otherwise scroll the province list
    override fun run() {
        when (action) {
            0 -> {
                val adapter = target as DesignerVideoAdapter
                val context = adapter.context
                // The player is released and the row rebound only while the activity is not in
                // full-screen state, so a full-screen player is left as it is.
                if (!GSYVideoManager.isFullState(context as CommonActivity<*>)) {
                    adapter.smallVideoHelper.releaseVideoPlayer()
                    adapter.notifyItemChanged(position)
                }
            }
            1 -> {
                val adapter = target as EventDetailAdapter
                val context = adapter.context
                if (!GSYVideoManager.isFullState(context as LotteryActivity)) {
                    adapter.smallVideoHelper.releaseVideoPlayer()
                    adapter.notifyItemChanged(position)
                }
            }
            else -> {
                val fragment = target as ProvinceSelectFragment
                // -1 means there is no row to scroll to.
                if (position != -1) {
                    (fragment.viewBinding as AddressDialogBinding).recyclerView.smoothScrollToPosition(position)
                }
            }
        }
    }
}
