/*
 * Handles clicks on shortcut views picked by a type code, with no target object. Each branch works
 * through global routers, LiveEventBus, the soft keyboard or the tracker upload queue. Several
 * branches first queue a tracker bean when EventCollectSwitch.state is 1 and
 * RouteUtils.equalsParams returns false, then navigate. Any type other than 0 to 4 falls to the
 * last branch.
 */
package com.peldavio.featured.activity

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.jeremyliao.liveeventbus.LiveEventBus
import app.route.HomeRouter
import app.route.UserRouter
import app.route.WebRouter
import host.HostManager
import app.router.Router
import app.util2.AgreementConfig
import app.util2.FastClickUtil
import app.util2.NetworkChecker

class ShortcutClickListener(
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> { // NewArrivalActivity
                // upload the click event only when tracking is enabled
                if (EventCollectSwitch.state == 1
                    && !RouteUtils.equalsParams("", "eventId",
                        "", "eventId", "", "0")
                ) {
                    val trackerBean: FBTrackerBean = TrackerDataManager
                        .createTrackerBean(2, "", null)
                    FBTrackerUploadManager.addTracker(trackerBean)
                }
                // Navigation happens whether or not the tracker bean was queued.
                Router.route("").navigate(true)
            }
            1 -> { // EditAddressActivity
                // The clicked view is forced non-null, so a null view throws here.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v!!)
            }
            2 -> {
                if (!FastClickUtil.isFastClick(v)) {
                    // Only observers of this key react, and the empty payload carries no data.
                    LiveEventBus.get("wish_list_reset", String::class.java).post("")
                }
            }
            3 -> {
                if (!FastClickUtil.isFastClick(v)) {
                    if (EventCollectSwitch.state == 1
                        && !RouteUtils.equalsParams("", "eventId",
                            "", "eventId", "", "0")
                    ) {
                        val trackerBean: FBTrackerBean = TrackerDataManager
                            .createTrackerBean(2, "", null)
                        FBTrackerUploadManager.addTracker(trackerBean)
                    }
                    // Tracking is queued before home opens, and the mall event is posted only
                    // after openHome returns.
                    HomeRouter.openHome(8, null, null)
                    LiveEventBus.get("event_to_mall", String::class.java)
                        .post("event_to_mall")
                }
            }
            4 -> {
                // The network check runs before the fast-click guard, so nothing happens when the
                // check fails.
                if (NetworkChecker.checkNetwork()) {
                    if (!FastClickUtil.isFastClick(v)) {
                        UserRouter.openMemberHome()
                    }
                }
            }
            else -> { // MyFabValueDetailActivity
                if (EventCollectSwitch.state == 1
                    && !RouteUtils.equalsParams("", "eventId",
                        "", "eventId", "", "0")
                ) {
                    val trackerBean: FBTrackerBean = TrackerDataManager
                        .createTrackerBean(2, "", null)
                    FBTrackerUploadManager.addTracker(trackerBean)
                }

                // The URL is read from the current host each time, so it follows any host change
                // made before the click.
                WebRouter.openWebView(HostManager.currentHost().pointRuleUrl)
            }
        }
    }

}
