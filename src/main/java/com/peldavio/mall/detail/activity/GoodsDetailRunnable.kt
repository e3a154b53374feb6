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
                activity.viewBinding.recyclerView.smoothScrollToPosition(0)
                activity.viewBinding.tabLayout.j(null, true)
            }
        }
    }
}
