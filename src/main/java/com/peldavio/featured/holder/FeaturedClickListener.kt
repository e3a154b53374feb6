/*
 * One click handler serves three kinds of item, and type decides how owner and data are cast and
 * what a tap does. Type 0 forwards to CampaignImageHolder.trackAndOpen. Type 1 tracks an event and
 * opens the designer cooperation page for a featured item. Every other type passes a SkuInfo to
 * the SKU size holder's listener. The second constructor always sets type 2 for SKU size cells.
 */
package com.peldavio.featured.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.click2.ToastUtils2
import network.NetworkUtils2
import app.route.DesignerRouter
import app.util2.FastClickUtil
import com.peldavio.common.bean.CampaignMultiImageInfo
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.featured.R
import sizeselect.SkuSizeViewHolder

class FeaturedClickListener : View.OnClickListener {
    @JvmField
    val type: Int
    @JvmField
    val owner: RecyclerView.ViewHolder
    /**
     * This value must be of the class that onClick casts it to for this type, or the cast throws.
     */
    @JvmField
    val data: Any?
    @JvmField
    val index: Int

    constructor(owner: RecyclerView.ViewHolder, data: Any?, index: Int, type: Int) {
        this.type = type
        this.owner = owner
        this.data = data
        this.index = index
    }

    constructor(owner: SkuSizeViewHolder, position: Int, data: SkuInfo) {
        this.type = 2
        this.owner = owner
        this.data = data
        index = position
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val holder = owner as CampaignImageHolder
                val info = data as CampaignMultiImageInfo
                // Slot 2 and sub-position 2 are fixed here, so these taps open the third image's
                // URL, and index is passed as the position.
                holder.trackAndOpen(v, 2, info, index, 2)
            }
            1 -> {
                val holder = owner as ScrollAwareViewHolder
                val item = data as NewFeaturedItemData
                // Unlike CampaignImageHolder, the fast-click check runs before the network check
                // here, and an offline tap shows a toast instead of returning silently.
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                if (!NetworkUtils2.isConnected(v.context)) {
                    ToastUtils2.show(v.context, v.context.getString(R.string.common_network))
                    return
                }
                val builder = android.support.v4.media.TrackHelper.startEvent("120109", "eventId", "120109")
                builder.setSource(0)
                builder.setSubjectId(item.subjectId)
                builder.setIndex(index)
                builder.track()
                DesignerRouter.openDesignerCooperation(
                    item.subjectId,
                    0
                )
            }
            else -> {
                val holder = owner as SkuSizeViewHolder
                val info = data as SkuInfo
                // If no size listener is set, the tap is ignored.
                holder.sizeClickListener?.onSizeClick(info, holder.binding)
            }
        }
    }
}
