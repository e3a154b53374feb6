/*
 * Routes a click to one of four behaviors chosen by the constructor's kind. Kind 0 does nothing.
 * Kinds 1 to 3 first drop clicks that FastClickUtil flags as fast, then open search, the points
 * page or a user page.
 */
package com.peldavio.common.view

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import app.route.SearchRouter
import app.route.UserRouter
import app.util2.FastClickUtil
import app.util2.NetworkChecker

class ClickActionListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
            }
            1 -> {
                if (!FastClickUtil.isFastClick(v)) {
                    // The tracker bean is queued only when the collect switch is 1 and the event
                    // is not filtered. Search opens either way.
                    if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                        FBTrackerUploadManager.instance.addTracker(TrackerDataManager.createTrackerBean(2, "", null))
                    }
                    SearchRouter.openSearch(3, 4)
                }
            }
            2 -> {
                // Short-circuit order means the fast-click check is never reached while the
                // network check fails.
                if (NetworkChecker.checkNetwork() && !FastClickUtil.isFastClick(v)) {
                    UserRouter.openMyPoint()
                }
            }
            3 -> {
                if (!FastClickUtil.isFastClick(v)) {
                    // The view's tag must be a String uid. Any other tag throws ClassCastException
                    // on click.
                    val uid = v.tag as String
                    UserRouter.openUserPage(uid, null)
                }
            }
        }
    }
}
