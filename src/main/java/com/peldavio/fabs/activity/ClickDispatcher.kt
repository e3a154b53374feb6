/*
 * Handles a view click by a type code fixed at construction. Codes 0 through 6 are ignored. Any
 * other code checks the network and a fast-click guard, may queue a tracker event, and then routes
 * to the card-binding screen.
 */
package com.peldavio.fabs.activity

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import app.router.Router
import app.util2.FastClickUtil
import app.util2.NetworkChecker

class ClickDispatcher(private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Types 0 to 6 are click handlers that do nothing
            6 -> {}
            5 -> {}
            1 -> {}
            4 -> {}
            0 -> {}
            2 -> {}
            3 -> {}
            else -> {
                // A failed network check or a repeated tap ends the click here, so nothing is
                // tracked and no navigation happens.
                if (!NetworkChecker.checkNetwork() || FastClickUtil.isFastClick(v))
                    return

                // Event 174101 is queued only when EventCollectSwitch.state is 1 and equalsParams returns false for
                // these values.
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams(
                        "174101",
                        "eventId",
                        "174101",
                        "eventId",
                        "174101",
                        "0"
                    )
                ) {
                    val data = TrackerDataManager.createTrackerBean(2, "174101", null)
                    FBTrackerUploadManager.addTracker(data)
                }

                // Navigation runs whether or not the tracker event was queued.
                Router.route("/user/BindNewCardActivity").navigate(true)
            }
        }
    }
}
