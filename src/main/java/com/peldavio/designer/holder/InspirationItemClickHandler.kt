/*
 * Handles a tap on an inspiration banner item. The item's cover image and app URL are copied into
 * fresh tracker data. An event carrying that data is uploaded only when EventCollectSwitch.state
 * is 1. The app URL is then dispatched as a deep link from the holder's context.
 */
package com.peldavio.designer.holder

import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils as TrackerEventUtils
import com.peldavio.common.bean.designer.Inspiration
import com.peldavio.data.manager.TrackerDataManager

/**
 * 灵感图的单项点击处理器
 */
class InspirationItemClickHandler(
    val holder: BannerViewHolder2
) : InspirationBannerHolder.OnBannerClickListener {
    override fun onBannerClick(item: Inspiration) {
        val fgTrackerData = TrackerDataManager.createTrackerData().apply {
            // Blank fields are skipped, leaving those tracker values as createTrackerData set
            // them.
            if (!TextUtils.isEmpty(item.coverImage)) {
                i_url = item.coverImage
            }
            if (!TextUtils.isEmpty(item.appUrl)) {
                appUrl = item.appUrl
            }
        }
        if (EventCollectSwitch.state == 1) {
            val event = TrackerEventUtils.createRouter("", "eventId", "")
            event.payload = fgTrackerData
            event.upload(2)
        }
        val uri = Uri.parse(item.appUrl)
        DeepLinkDispatcher.dispatchUri(holder.context, uri)
    }
}
