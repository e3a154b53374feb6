/*
 * Sends a tracking event naming the tapped cover image of a product, and returns early when the
 * product has no cover images.
 */
package com.peldavio.mall.classify.adapter

import com.peldavio.common.bean.mall.MallSpuInfo

class SpuCoverClickListener(
    private val data: MallSpuInfo,
    private val adapter: MallClassifySpuAdapter,
    private val position: Int
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val coverImages = data.spuSlidingCoverImages
        if (coverImages == null || coverImages.isEmpty()) {
            return
        }
        // index must be a valid position in the cover list; any larger index throws
        // IndexOutOfBoundsException.
        android.support.v4.media.TrackHelper.startEvent("120123", "eventId", "120123").run {
            // 一页数量
            pageSize(adapter.pageNum)
            // The adapter's sortOrder is sent in the tag field.
            tag(adapter.sortOrder)
            // 分类的位置
            selectedIndex(adapter.selectedIndex)
            // 当前的位置
            position(position)
            // 分类id
            categoryId(adapter.categoryId)
            // 商品id
            spuId(data.spuId)
            // 图片链接
            coverImage(coverImages[index])
            send()
        }
    }
}
