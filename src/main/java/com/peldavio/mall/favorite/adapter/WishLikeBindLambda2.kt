/*
 * Sends an image-change tracking event of type 9 with the captured product's rci, spuId and
 * position; the received index picks the image, so it must lie within spuSlidingCoverImages.
 */
package com.peldavio.mall.favorite.adapter

import com.peldavio.common.bean.mall.MallSpuInfo

class WishLikeBindLambda2(private val spu: MallSpuInfo, private val position: Int) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        android.support.v4.media.TrackHelper.startEvent("120123", "eventId", "120123").apply {
            type(9)
            rci(spu.rci)
            pic(spu.spuSlidingCoverImages[index])
            this.spuId(spu.spuId)
            this.position(position)
        }.send()
    }
}
