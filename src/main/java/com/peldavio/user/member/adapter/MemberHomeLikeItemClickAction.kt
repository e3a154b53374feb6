/*
 * A function object for a click on a liked item that ignores the view and sends track event
 * "172907" with the item's spuId, its position and its rci.
 */
package com.peldavio.user.member.adapter

import track.TrackEventBuilder
import android.view.View
import com.peldavio.common.bean.mall.MallSpuInfo
import kotlin.jvm.internal.Ref

internal class MemberHomeLikeItemClickAction(
    private val data: Ref.ObjectRef<MallSpuInfo>,
    private val position: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        TrackEventBuilder("172907").run {
            spuId(data.element.spuId)
            position(position)
            rci(data.element.rci)
            track()
        }
    }
}
