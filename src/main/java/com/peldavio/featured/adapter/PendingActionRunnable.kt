/*
 * Runs one of two deferred actions chosen by action. With 0, it releases the small video player of
 * a CampaignAdapter and redraws the row, unless video is in full-screen state. Any other value
 * selects the designer indicator tab of a GoodsDetailActivity at position.
 */
package com.peldavio.featured.adapter

import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import ui.binding.GoodsDetailBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * target must match action, or the cast in run throws ClassCastException.
 */
class PendingActionRunnable(val position: Int, val action: Int, val target: Any) : Runnable {

    override fun run() {
        if (action == 0) {
            (target as CampaignAdapter).apply {
                if (!GSYVideoManager.isFullState(context as CampaignActivity)) {
                    smallVideoHelper.releaseVideoPlayer()
                    notifyItemChanged(position)
                }
            }
        } else {
            (target as GoodsDetailActivity).apply {
                // The tab is selected only if it is not already lastPosition. A null tab is
                // skipped.
                if (lastPosition != position) {
                    val tab = (viewBinding as GoodsDetailBinding).indicatorDesigner.getTabAt(position)
                    tab?.select()
                }
            }
        }
    }
}
