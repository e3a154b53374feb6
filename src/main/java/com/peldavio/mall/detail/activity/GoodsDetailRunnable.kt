/*
 * Runs a deferred action on GoodsDetailActivity chosen by mode: 0 releases the video player, and
 * any other value scrolls the list to the top and selects the indicator tab with null.
 */
package com.peldavio.mall.detail.activity

class GoodsDetailRunnable(
    val activity: GoodsDetailActivity,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                activity.releaseVideoPlayer()
            }
            else -> {
                activity.viewBinding.recycleView.smoothScrollToPosition(0)
                activity.viewBinding.indicatorDesigner.selectTab(null, true)
            }
        }
    }
}
