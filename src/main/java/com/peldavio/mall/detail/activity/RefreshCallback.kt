/*
 * Asks the activity to request ranking info again each time it is invoked.
 */
package com.peldavio.mall.detail.activity

private class RefreshCallback(
    private val activity: GoodsDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.requestRankingInfo()
    }
}
