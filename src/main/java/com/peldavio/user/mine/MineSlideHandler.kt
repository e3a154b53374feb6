/*
 * Handles a tap on a slide. It records a tracking event that carries the slide's app link, then
 * passes that link to the deep-link dispatcher using the fragment's attached activity.
 */
package com.peldavio.user.mine

import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import app.mine.fabs.BannerViewHolder
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mine.MineSlideData
import com.peldavio.data.manager.TrackerDataManager

class MineSlideHandler(val fragment: MineFragment) : BannerViewHolder.OnBannerClickListener {

    override fun onBannerClick(data: MineSlideData?) {
        val url = data?.appUrl
        // The tracker data is created even when no upload happens, and its appUrl is set only when
        // the link is non-empty.
        val trackerData = TrackerDataManager.createTrackerData()
        if (!TextUtils.isEmpty(url)) {
            trackerData.appUrl = url
        }
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createEvent("", "eventId", "")
            event.data = trackerData
            event.upload(2)
        }
        // A null slide or a null link gives a null Uri, and that null is still passed on to
        // handleUri.
        val appDeepLink = data?.appUrl?.let { Uri.parse(it) }
        DeepLinkDispatcher.handleUri(fragment.attachActivity, appDeepLink)
    }
}
