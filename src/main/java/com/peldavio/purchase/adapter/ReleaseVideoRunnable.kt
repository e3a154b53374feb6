/*
 * Always releases the small-video player, then has the header adapter, if non-null, rebind
 * position.
 */
package com.peldavio.purchase.adapter

class ReleaseVideoRunnable(val adapter: PurchaseGoodsDetailAdapter, val position: Int) : Runnable {

    override fun run() {
        adapter.smallVideoHelper.releaseVideoPlayer()
        adapter.headerAdapter?.notifyItemChanged(position)
    }

}
