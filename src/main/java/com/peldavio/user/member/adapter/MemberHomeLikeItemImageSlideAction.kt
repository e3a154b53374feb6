/*
 * A function object called with a sliding-image index that sends track event "120123" with source
 * type 14 and the holder's current layout position.
 */
package com.peldavio.user.member.adapter

import track.TrackEventBuilder
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import kotlin.jvm.internal.Ref

internal class MemberHomeLikeItemImageSlideAction(
    private val holder: CommonGoodsHolder,
    private val data: Ref.ObjectRef<MallSpuInfo>
) : (Int) -> Unit {

    override fun invoke(i: Int) {
        TrackEventBuilder("120123")
            .run {
                sourceType(14)
                position(holder.layoutPosition)
                spuId(data.element.spuId)
                rci(data.element.rci)
                // i must be a valid index into spuSlidingCoverImages, or the list access throws.
                setSlidingImage(data.element.spuSlidingCoverImages[i])
                track()
            }
    }
}
