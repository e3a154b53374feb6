/*
 * Selects the first tab of the designer indicator and does nothing when that tab does not exist.
 */
package com.peldavio.mall.detail.activity

private class TabSelectCallback(
    private val activity: GoodsDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewBinding.indicatorDesigner.getTabAt(0)?.select()
    }
}
