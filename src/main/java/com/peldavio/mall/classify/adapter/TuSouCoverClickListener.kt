/*
 * Sends a tracking event naming the tapped cover image of a product, but only when its cover list
 * is non-null and non-empty.
 */
package com.peldavio.mall.classify.adapter

import com.peldavio.common.bean.mall.MallSpuInfo

class TuSouCoverClickListener(
    private val data: MallSpuInfo,
    private val adapter: TuSouSpuAdapter,
    private val position: Int
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        data.spuSlidingCoverImages?.let {
            if (it.isNotEmpty()) {
                android.support.v4.media.TrackHelper.startEvent("120123", "eventId", "120123").run {
                    // The page size is fixed at 18 rather than taken from the adapter, and the
                    // adapter's selectedPosition fills the selected index.
                    pageSize(18)
                    selectedIndex(adapter.selectedPosition)
                    position(position)
                    spuId(data.spuId)
                    coverImage(it[index])
                    send()
                }
            }
        }
    }
}
