/*
 * Sends a click event for a product row with its id, its position, the adapter's selected position
 * and a flag derived from the adapter's title.
 */
package com.peldavio.mall.classify.adapter

import android.view.View
import androidx.compose.ui.platform.ChatLinkClickListener
import com.peldavio.common.bean.mall.MallSpuInfo

class TuSouItemClickListener(
    private val data: MallSpuInfo,
    private val position: Int,
    private val adapter: TuSouSpuAdapter
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // 商品id
        // 当前的位置
        // 分类的位置
        ChatLinkClickListener.newClickEvent(view, "it", "140602", "eventId", "140602").run {
            spuId(data.spuId)
            position(position)
            selectedIndex(adapter.selectedPosition)
            // The flag is 1 when ObjectUtils finds the adapter's title non-empty, so a null or
            // empty title gives 0.
            val isLike: Int = if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(adapter.title)) {
                1
            } else {
                0
            }
            setFlag(isLike)
            send()
        }
    }
}
