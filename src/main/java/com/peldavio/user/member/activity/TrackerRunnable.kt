/*
 * A Runnable that queues one tracking record each time it runs. It uses the same gating as
 * StoreMemberClickListener but passes 0 rather than 1 as the last argument to checkedValue.
 */
package com.peldavio.user.member.activity

import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager

class TrackerRunnable : Runnable {
    override fun run() {

        val type = TrackValueHelper.checkedValue("", "eventId", "", "eventId", 0)
        val trackerModel = TrackerDataManager.createTrackerData()
        if (type != null) {
            trackerModel.setType(type)
        }
        // Queued only while collection is on and the route is not filtered; otherwise run only
        // builds the model and drops it.
        if (EventCollectSwitch.state == 1 && !RouteUtils.isFiltered("", "eventId", "", "eventId", "", "0")) {
            val tracker = TrackerDataManager.createTrackerBean(2, "", trackerModel)
            FBTrackerUploadManager.instance.addTracker(tracker)
        }
    }

}
