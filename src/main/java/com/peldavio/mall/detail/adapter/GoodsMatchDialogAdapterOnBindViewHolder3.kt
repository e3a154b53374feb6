/*
 * Reports a check-state change for one goods item: spu id, the adapter's mode read at change time,
 * the row position captured at creation, and status 1 for checked, 0 for unchecked.
 */
package com.peldavio.mall.detail.adapter

import com.peldavio.common.bean.mall.MallSpuInfo

internal class GoodsMatchDialogAdapterOnBindViewHolder3(
    private val data: MallSpuInfo,
    private val adapter: GoodsMatchDialogAdapter,
    private val position: Int
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        val event = android.support.v4.media.TrackHelper.startEvent("150642", "eventId", "150642")
        event.setSpuId(data.getSpuId())
        event.setMode(adapter.mode)
        event.setPosition(position)
        event.setStatus(if (checked) 1 else 0)
        event.report()
    }
}
