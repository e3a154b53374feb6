/*
 * Reloads the goods detail for the given spuId and list position, passing the fixed flags false,
 * false and true to the activity's loader.
 */
package com.peldavio.mall.detail.activity

private class HeaderSizeCallback(
    private val activity: GoodsDetailActivity
) : (String, Int) -> Unit {
    override fun invoke(spuId: String, position: Int) {
        activity.loadGoodsDetail(spuId, false, false, true, position)
    }
}
