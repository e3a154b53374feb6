/*
 * A callback that reports the spuSlidingCoverImages entry at dragIndex, which must be a valid
 * index, with type 17, the spuId, the rci and the stored position.
 */
package com.peldavio.mall.footprint.adapter

import com.peldavio.common.bean.mall.MallSpuInfo
import track.TrackEventBuilder

internal class FootprintLikeItemAdapterOnBindViewHolder2(private val data: MallSpuInfo, private val position: Int) : Function1<Int, Unit> {
    override fun invoke(dragIndex: Int) {
        TrackEventBuilder("120123").apply {
            setType(17)
            setRci(data.rci)
            setImage(data.spuSlidingCoverImages[dragIndex])
            setSpuId(data.spuId)
            setPosition(position)
        }.track()
    }
}
