package com.peldavio.mall.order.adapter

import com.peldavio.common.bean.mall.MallSpuInfo

class SimilarSpuAdapterOnBindViewHolder2(
    private val data: MallSpuInfo,
    private val adapter: SimilarSpuAdapter,
    private val position: Int
) : (Int) -> Unit {

    override fun invoke(imageIndex: Int) {
        // Items without sliding images report no swipes. imageIndex indexes that list, and the pager type
        // here is fixed at 15.
        if (!data.spuSlidingCoverImages.isNullOrEmpty()) {
            android.support.v4.media.TrackHelper.startEvent("120123", "eventId", "120123").apply {
                setPagerType(15)
                setSourceSpuId(adapter.spuId)
                setSpuId(data.spuId)
                setRci(data.rci)
                setPosition(position)
                setSelectedPosition(adapter.selectedPosition)
                setImageUrl(data.spuSlidingCoverImages!![imageIndex])
            }.send()
        }
    }
}
