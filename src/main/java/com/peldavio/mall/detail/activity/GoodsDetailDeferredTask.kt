/*
 * Deferred UI step for GoodsDetailActivity, run when the Runnable is posted. It reads
 * footprintHelper and tabId at run time, not at construction. So it uses whatever state the
 * activity holds when it runs, and mode 0 does nothing if the helper is still null.
 */
package com.peldavio.mall.detail.activity

import ui.binding.GoodsDetailBinding

// 匿名 Runnable → 具名槽位类，捕获 GoodsDetailActivity。
// mode=0：footprintHelper 非空时挂到底部栏上。
// mode=1：updateHeaderAlpha(1)、isLoading=true，再 scrollToTabPosition(tabId)。
class GoodsDetailDeferredTask(
    val activity: GoodsDetailActivity,
    val mode: Int
) : java.lang.Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val zeroIndex = GoodsDetailActivity.ZERO_INDEX
                val footprintHelper = activity.footprintHelper
                if (footprintHelper != null) {
                    val binding = activity.viewBinding as GoodsDetailBinding
                    footprintHelper.showAboveAnchor(binding.bottomView)
                }
            }
            else -> {
                val a = activity
                val m = GoodsDetailActivity.ZERO_INDEX
                a.updateHeaderAlpha(1.0f)
                a.isLoading = true
                a.scrollToTabPosition(a.tabId)
            }
        }
    }
}
