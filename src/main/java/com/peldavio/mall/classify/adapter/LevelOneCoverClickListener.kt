/*
 * Reports which image in a product's sliding cover list was tapped. The event carries the
 * adapter's page size, brand id, selected index and category id as they stand when the tap
 * happens.
 */
package com.peldavio.mall.classify.adapter

import com.peldavio.common.bean.mall.MallSpuInfo

class LevelOneCoverClickListener(
    private val data: MallSpuInfo,
    private val adapter: MallClassifyLevelOneSpuAdapter,
    private val position: Int
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        data.spuSlidingCoverImages?.let {
            if (it.isNotEmpty()) {
                android.support.v4.media.TrackHelper.startEvent("120123", "eventId", "120123").run {
                    pageSize(adapter.pageSize)
                    tag(adapter.brandId)
                    selectedIndex(adapter.selectedIndex)
                    position(position)
                    categoryId(adapter.categoryId)
                    spuId(data.spuId)
                    // index must lie within the cover list, or this throws
                    // IndexOutOfBoundsException.
                    coverImage(it[index])
                    send()
                }
            }
        }
    }
}
