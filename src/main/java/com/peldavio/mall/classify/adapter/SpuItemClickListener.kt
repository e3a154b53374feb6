/*
 * Sends a product-row click event whose event code and fields depend on the adapter's spanCount,
 * read at click time.
 */
package com.peldavio.mall.classify.adapter

import android.view.View
import com.peldavio.common.bean.mall.MallSpuInfo

class SpuItemClickListener(
    private val adapter: MallClassifySpuAdapter,
    private val data: MallSpuInfo,
    private val position: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // A span count of 2 sends the shorter event. Any other value, such as 1 or 3, takes the
        // else branch, which also sends the category id as the tag and adds the brand id.
        if (adapter.spanCount == 2) {
            android.support.v4.media.TrackHelper.startEvent("150503", "eventId", "150503").run {
                categoryId(adapter.categoryId)
                spuId(data.spuId)
                position(position)
                selectedIndex(adapter.selectedIndex)
                send()
            }
        } else {
            android.support.v4.media.TrackHelper.startEvent("150801", "eventId", "150801").run {
                // 分类id
                // 商品id
                // 当前的位置
                // 分类的位置
                categoryId(adapter.categoryId)
                spuId(data.spuId)
                position(position)
                selectedIndex(adapter.selectedIndex)
                tag(adapter.categoryId)
                // 品牌id
                brandId(adapter.brandId)
                send()
            }
        }
    }
}
