/*
 * Handles a click in one of four ways, chosen by type. target and data carry differently typed
 * objects per branch and are cast back at click time. Type 0 is a match card. Type 1 is a special
 * topic that sends a tracking event and then opens its deep link. Type 2 is an order goods card
 * that opens goods detail. Any other type is a banner, forwarded to the holder's banner listener.
 */
package com.peldavio.featured.holder

import android.net.Uri
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import app.mine.fabs.BannerViewHolder
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.featured.NewFeaturedMatch
import com.peldavio.common.bean.featured.SpecialTopicData
import com.peldavio.common.bean.mine.MineSlideData
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.order.view.CoGoodsItemCard
import app.route.MallRouter
import app.util2.FastClickUtil
import app.util2.NetworkChecker

class FeaturedItemClickListener2<T>(
    val target: T,
    val data: T,
    val position: Int,
    val type: Int,
) : View.OnClickListener {

    /**
     * For type 1, target is the holder and data is the topic. Type 0 callers instead pass the
     * match item as target and the holder as data.
     */
    constructor(position: Int, target: SpecialTopicViewHolder, data: SpecialTopicData) : this(target as T, data as T, position, 1)

    override fun onClick(v: View) {
        when(type){
            0->{
                val item = target as NewFeaturedMatch
                val holder = data as FeaturedMatchHolder
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                if (NetworkChecker.checkNetwork() && item.appUrl.isNotEmpty()) {
                    // a linked match tap triggers nothing further here
                }
            }
            1->{
                val item = data as SpecialTopicData
                val holder = target as SpecialTopicViewHolder
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                if (NetworkChecker.checkNetwork()) {
                    val tapEvent = TrackHelper.startEvent("", "eventId", "")
                    tapEvent.setPosition(position)
                    val specialId = holder.specialId
                    // Tracker data is created when the event has none, so the special id has
                    // somewhere to go. That id is copied only when non-empty.
                    if (tapEvent.trackerData == null) {
                        tapEvent.trackerData = TrackerDataManager.createTrackerData()
                    }
                    if (!TextUtils.isEmpty(specialId)) {
                        tapEvent.trackerData?.specialId = specialId
                    }
                    tapEvent.setAppUrl(item.appUrl)
                    tapEvent.setCoverImage(item.coverImage)
                    tapEvent.send()
                    // The topic's app url is parsed and dispatched with the holder's context. This
                    // happens only after the network check passes and the event has been sent.
                    val uri = Uri.parse(item.appUrl)
                    DeepLinkDispatcher.handleUri(holder.context, uri)
                }
            }
            2->{
                val holder = target as CoGoodsItemCard
                val orderItems = data as ArrayList<OrderItemInfo>
                // The holder's spuId is preferred. Only when it is null is the spuId of
                // orderItems[position] used, so position must then be a valid index. This branch
                // has no fast-click guard.
                MallRouter.openGoodsDetail(if (holder.getSpuId() == null) orderItems[position].spuId else holder.getSpuId(), null)
            }
            else->{
                val holder = target as BannerViewHolder
                val item = data as MineSlideData
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                // A null banner listener means the click does nothing after the guard.
                holder.bannerClickListener?.onBannerClick(item)
            }
        }
    }
}
