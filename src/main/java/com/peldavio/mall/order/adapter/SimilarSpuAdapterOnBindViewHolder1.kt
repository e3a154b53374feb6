/*
 * A row-click callback that reports event 174301. It sends the item's spuId, the adapter's source
 * spuId, the position captured at bind time and the adapter's selectedPosition as read at click
 * time.
 */
package com.peldavio.mall.order.adapter

import android.view.View
import androidx.compose.ui.platform.ChatLinkClickListener
import com.peldavio.common.bean.mall.MallSpuInfo

class SimilarSpuAdapterOnBindViewHolder1(
    private val data: MallSpuInfo,
    private val adapter: SimilarSpuAdapter,
    private val position: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        ChatLinkClickListener.newClickEvent(it, "it", "174301", "eventId", "174301").apply {
            setSpuId(data.spuId)
            setSourceSpuId(adapter.spuId)
            setPosition(position)
            setSelectedPosition(adapter.selectedPosition)
        }.send()
    }
}
