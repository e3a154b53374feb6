/*
 * Routes a click to one of several actions picked by the type value, using first and second as the
 * objects that action needs. Each branch casts both to fixed types, so callers must pass the
 * pairing that branch expects or the cast throws. Types 0 and 1 drop rapid repeat taps, while type
 * 2 instead ignores taps whenever the switch status is 2.
 */
package com.peldavio.designer.holder

import android.app.Activity
import android.view.View
import app.route.DesignerRouter
import app.route.MallRouter
import app.util2.FastClickUtil
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.mall.detail.holder.GoodsDetailMatchHolder
import com.peldavio.mall.order.holder.GoodsStatusHolder

class HolderActionClickListener(
    val type: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val featuredCampaignHolder = first as DesignerItemHolder
                val item = second as DesignerItemInfo
                if (FastClickUtil.isFastClick(v)) return
                featuredCampaignHolder.trackItemShow()
                DesignerRouter.openDesigner(2, item.uid)
            }
            1 -> {
                val goodsModuleElement = first as GoodsModuleElement
                val holder = second as GoodsDetailMatchHolder
                if (FastClickUtil.isFastClick(v)) return

                MallRouter.openImageFull(
                    goodsModuleElement.image.src,
                    goodsModuleElement.image.originalImage ?: goodsModuleElement.image.src,
                    holder.spuInfo, holder.binding.root.context as Activity) // 打开大图展示
            }
            2 -> {
                val holder = first as GoodsStatusHolder
                val item = second as String
                // A status of 2 makes the tap a no-op. Any other status hands the button and the
                // string item to the holder's listener, and nothing happens if that listener is
                // null.
                if ((holder.binding.goodsStatusSwBtn as GoodsStatusSwitchButton).status == 2) return

                holder.getListener()?.onStatusSwitch(holder.binding.goodsStatusSwBtn as GoodsStatusSwitchButton, item)
            }
            else -> {
                com.qiyukf.unicorn.ui.viewholder.b_2.c(
                    first as com.qiyukf.unicorn.ui.viewholder.b_2?,
                    second as com.qiyukf.unicorn.h.a.d.c_2.a_2?,
                    v
                )
            }
        }
    }
}
