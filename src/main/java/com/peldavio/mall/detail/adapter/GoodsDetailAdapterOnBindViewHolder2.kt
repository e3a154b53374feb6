/*
 * Reports an image-swipe event for a goods card, with its place among goods items, both spu ids
 * and the image now shown.
 */
package com.peldavio.mall.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder

internal class GoodsDetailAdapterOnBindViewHolder2(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: GoodsDetailAdapter,
    private val data: MallSpuInfo
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val event = android.support.v4.media.TrackHelper.startEvent("120123", "eventId", "120123")
        event.setType(10)
        // The holder must be a CommonGoodsHolder; a layout position of 7 with goods starting at 3
        // reports 4.
        event.setPosition((holder as CommonGoodsHolder).getLayoutPosition() - adapter.firstGoodsPosition())
        event.setSpuId(adapter.spuId)
        event.setRelatedSpuId(data.getSpuId())
        event.setImageUrl(data.getSpuSlidingCoverImages()!![index])
        event.report()
    }
}
