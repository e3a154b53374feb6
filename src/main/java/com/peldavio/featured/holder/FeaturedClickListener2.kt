/*
 * Handles one click in one of three ways, chosen by the type code given at construction. The
 * generic data is cast to the type each branch expects. Type 0 sends a tracking event and opens a
 * campaign page. Type 1 forwards to a size adapter's item listener. Any other type forwards an
 * order group to the order adapter's listener.
 */
package com.peldavio.featured.holder

import android.support.v4.media.TrackHelper
import android.view.View
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.common.bean.order.OrderItemsGroup
import com.peldavio.mall.detail.adapter.SizeTiledAdapter2
import com.peldavio.mall.order.adapter.OrderDetailAdapter
import app.route.FeaturedRouter
import app.util2.FastClickUtil
import app.util2.NetworkChecker

class FeaturedClickListener2<T>(
    val position: Int,
    val type: Int,
    val data: T,
) : View.OnClickListener{
    override fun onClick(v: View) {
        when(type){
            0->{
                // If data is not a NewFeaturedItemData, this cast throws ClassCastException at
                // click time rather than at construction.
                val subColumnInfo = data as NewFeaturedItemData
                // The guard runs before the event is built, so a rapid second tap sends no
                // duplicate event and opens no duplicate page.
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                val event = TrackHelper.startEvent("", "eventId", "")
                event.setSubjectId(subColumnInfo.subjectId)
                event.setType(0)
                event.setPosition(position)
                event.send()
                FeaturedRouter.openNewCampaign(2, subColumnInfo.subjectId, "")
            }
            1->{
                //SizeTiledAdapter2
                val adapter = data as SizeTiledAdapter2
                val listener = adapter.onItemClickListener
                // position indexes dataList directly, so it must lie within the list. A null
                // listener means the click is silently dropped.
                listener?.onItemClick(v, position, adapter.dataList[position])
            }
            else->{
                //OrderDetailAdapter
                val adapter = data as OrderDetailAdapter
                if (FastClickUtil.isFastClick(v)) return
                // The group is forwarded only when the network check passes. The list element at
                // position must be an OrderItemsGroup, or the cast throws.
                if (NetworkChecker.checkNetwork()) {
                    adapter.listener?.onGroupClick(adapter.dataList[position] as OrderItemsGroup)
                }
            }
        }
    }
}
