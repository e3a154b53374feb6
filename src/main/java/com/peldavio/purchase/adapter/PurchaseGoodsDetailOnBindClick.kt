/*
 * Sends one tracking event for a goods row and the slide image at the index passed to invoke,
 * tagging it with both the adapter's and the row's spu ids.
 */
package com.peldavio.purchase.adapter

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import track.TrackEventBuilder

class PurchaseGoodsDetailOnBindClick(
    val holder: RecyclerView.ViewHolder,
    val adapter: PurchaseGoodsDetailAdapter,
    val data: MallSpuInfo
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        TrackEventBuilder("120123").apply {
            setZone(10)
            // Rows are counted from the first detail row, so layoutPosition 5 with an offset of 2
            // reports 3; any holder that is not a CommonGoodsHolder fails this cast.
            setPosition((holder as CommonGoodsHolder).layoutPosition - PurchaseGoodsDetailAdapter.getDetailOffset(adapter))
            setItemId(adapter.spuId)
            setSpuId(data.spuId)
            setPicId(data.spuSlidingCoverImages[position])
        }.sendEvent()
    }
}
