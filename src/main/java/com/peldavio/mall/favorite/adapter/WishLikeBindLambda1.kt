/*
 * Sends a click tracking event for the given view, tagged with the captured product's spuId and
 * list position; send is called only after both are set.
 */
package com.peldavio.mall.favorite.adapter

import android.view.View
import androidx.compose.ui.platform.ChatLinkClickListener
import com.peldavio.common.bean.mall.MallSpuInfo

class WishLikeBindLambda1(private val spu: MallSpuInfo, private val position: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        ChatLinkClickListener.newClickEvent(view, "it", "173710", "eventId", "173710").apply {
            this.spuId(spu.spuId)
            this.position(position)
            send()
        }
    }
}
