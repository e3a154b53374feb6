/*
 * Unless the goods detail activity is in full-screen video, releases the small-video player and
 * has the header adapter, when present, rebind the row at position.
 */
package com.peldavio.purchase.adapter

import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager

class ReleaseVideoNotifyRunnable(val adapter: PurchaseGoodsDetailAdapter, val position: Int) : Runnable {

    override fun run() {
        if (!GSYVideoManager.isFullState(adapter.mContext as PurchaseGoodsDetailActivity)) {
            adapter.smallVideoHelper.releaseVideoPlayer()
            adapter.headerAdapter?.notifyItemChanged(position)
        }
    }

}
