/*
 * Opens a notice's app link on click. Fast repeat clicks are dropped, and the shared tracker data
 * receives the link. A non-empty link is then parsed and handed to DeepLinkDispatcher with the
 * holder's context.
 */
package com.peldavio.featured.holder

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.util2.FastClickUtil
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.featured.NoticeInfo
import com.peldavio.data.manager.TrackerDataManager
import app.tracker.TrackerEvent

class NoticeClickListener(
    val holder: CampaignVideoHolder,
    val notice: NoticeInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A fast repeat click returns before any tracking or navigation.
        if (FastClickUtil.isFastClick(v)) return
        val appUrl = notice.appUrl
        val data = TrackerDataManager.getTrackerData()
        // With an empty link, the tracker data's app URL is left as it was.
        if (!TextUtils.isEmpty(appUrl)) {
            data.setAppUrl(appUrl)
        }
        // The event is sent only when EventCollectSwitch.state is 1. Navigation below does not depend on it.
        if (EventCollectSwitch.state == 1) {
            val event = TrackerEvent("120122")
            event.data = data
            event.send(2)
        }
        // An empty or null appUrl skips navigation, so the click only affects tracking.
        if (!TextUtils.isEmpty(notice.appUrl)) {
            val mUri: Uri = Uri.parse(notice.appUrl)
            DeepLinkDispatcher.handleUri(holder.context, mUri)
        }
    }

}
