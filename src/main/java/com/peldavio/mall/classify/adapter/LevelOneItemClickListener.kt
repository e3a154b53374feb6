/*
 * Sends a click event for a product row carrying the product id, the row position fixed at
 * construction and the adapter's selected index read at click time.
 */
package com.peldavio.mall.classify.adapter

import android.view.View
import androidx.compose.ui.platform.ChatLinkClickListener
import com.peldavio.common.bean.mall.MallSpuInfo

class LevelOneItemClickListener(
    private val data: MallSpuInfo,
    private val position: Int,
    private val adapter: MallClassifyLevelOneSpuAdapter,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        ChatLinkClickListener.newClickEvent(it, "it", "151503", "eventId", "151503").run {
            spuId(data.spuId)
            position(position)
            selectedIndex(adapter.selectedIndex)
            send()
        }
    }
}
