/*
 * One click listener serves two item kinds, chosen by kind. Kind 0 casts the holder to
 * CampaignImageHolder and the data to CampaignMultiImageInfo, then delegates to trackAndOpen. Any
 * other kind casts them to OrderItemViewHolder and DesignerItemInfo. It then drops fast repeat
 * clicks and shows a network toast when offline. Otherwise it uploads a tracking event and opens
 * the main fabs page for the item's contId. A holder and data pair that does not match kind throws
 * ClassCastException.
 */
package com.peldavio.featured.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.click2.ToastUtils2
import app.route.FabsRouter
import app.util2.FastClickUtil
import com.peldavio.common.bean.CampaignMultiImageInfo
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.mall.R
import com.peldavio.mall.order.holder.OrderItemViewHolder
import network.NetworkUtils2

/**
 * 统一点击方法
 * [holder] viewholder
 * [data] bean
 * [position]
 * [kind] 类型 0: 活动多图, 其他: 订单商品
 */
class ItemClickListener(
    val holder: RecyclerView.ViewHolder,
    val data: Any,
    val position: Int,
    val kind: Int
)  :View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (holder as CampaignImageHolder).trackAndOpen(view!!,0,data as CampaignMultiImageInfo,position,0)
            }
            else -> {
                // Both casts run before any check, so a mismatched pair fails even on a fast
                // repeat click.
                val viewHolder = holder as OrderItemViewHolder
                val info = data as DesignerItemInfo
                // Filtering fast clicks first means repeated taps neither toast nor upload a
                // second event.
                if (FastClickUtil.isFastClick(view)) return
                if (!NetworkUtils2.isConnected(view!!.context)) {
                    ToastUtils2.show(view!!.context,
                        view!!.context.getString(R.string.common_network))
                } else {
                    // The event carries content id, position, target uid and spu id, and is
                    // uploaded before navigation starts.
                    val event = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                    event.setContId(info.contId)
                    event.setPosition(position)
                    event.setTargetUid(info.targetUid)
                    event.setSpuId(info.spuId)
                    event.upload()

                    FabsRouter.openMainFabs(
                        1,
                        0,
                        1,
                        info.contId
                    )
                }
            }
        }
    }

}
