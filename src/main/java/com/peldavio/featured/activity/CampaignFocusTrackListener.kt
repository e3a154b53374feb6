/*
 * Sends a tracking event when the watched view gains focus, but only while the campaign activity's
 * pageIndex is 1; the event carries the activity's campaignId as subjectId when that id is
 * non-empty.
 */
package com.peldavio.featured.activity

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager

/**
 * 获得焦点时上报埋点
 */
class CampaignFocusTrackListener(val activity: CampaignActivity) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus && activity.pageIndex == 1) {
            val campaignId = activity.campaignId
            val trackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(campaignId)) {
                trackerData.subjectId = campaignId
            }
            // The upload needs both EventCollectSwitch.state to be 1 and
            // RouteUtils.isEventFiltered to return false. Otherwise the tracker data built above
            // is dropped.
            if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                val bean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                FBTrackerUploadManager.upload(bean)
            }
        }
    }
}
