/*
 * Click listener whose mode decides whether a click is only consumed or also tracked.
 */
package com.peldavio.mall.shoppingcart.activity

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager

public class TrackClickListener(
    private val mode: Int
) : View.OnClickListener {
    public override fun onClick(view: View) {
        when (mode) {
            // Consumes the click without further action
            0 -> {}
            else -> {
                // A tracker is built and queued for upload only when the collection switch state
                // is 1 and the route parameter check returns false; otherwise the click is
                // ignored.
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    val tracker = TrackerDataManager.createTrackerBean(2, "", null)
                    FBTrackerUploadManager.addTracker(tracker)
                }
            }
        }
    }
}
