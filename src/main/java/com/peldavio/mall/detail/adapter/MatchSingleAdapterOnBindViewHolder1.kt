/*
 * Reports a click event for a goods card with the item's spu id, its rci and the row position
 * captured when the card was bound.
 */
package com.peldavio.mall.detail.adapter

import android.view.View
import com.peldavio.common.bean.mall.MallSpuInfo

internal class MatchSingleAdapterOnBindViewHolder1(
    private val item: MallSpuInfo,
    private val position: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val event = androidx.compose.ui.platform.ChatLinkClickListener.newClickEvent(view, "it", "151004", "eventId", "151004")
        event.setSpuId(item.getSpuId())
        event.setRci(item.getRci())
        event.setPosition(position)
        event.report()
    }
}
