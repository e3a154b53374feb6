/*
 * Reports a click event for one goods item, with the item's spu id, the adapter's current mode and
 * the row position fixed when the listener was made.
 */
package com.peldavio.mall.detail.adapter

import android.view.View
import com.peldavio.common.bean.mall.MallSpuInfo

internal class GoodsMatchDialogAdapterOnBindViewHolder1(
    private val data: MallSpuInfo,
    private val adapter: GoodsMatchDialogAdapter,
    private val position: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val event = androidx.compose.ui.platform.ChatLinkClickListener.newClickEvent(view, "it", "150640", "eventId", "150640")
        event.setSpuId(data.getSpuId())
        event.setMode(adapter.mode)
        event.setPosition(position)
        event.report()
    }
}
