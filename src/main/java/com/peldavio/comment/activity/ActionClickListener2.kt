/*
 * Handles a click by the action code fixed at construction: 4 opens the home screen and posts an
 * event_to_mall bus event, any code outside 0 to 5 opens the gift web page, and 0, 1, 2, 3 and 5
 * do nothing. Both active paths first queue a tracker record, but only while
 * EventCollectSwitch.state is 1 and RouteUtils.equalsParams returns false.
 */
package com.peldavio.comment.activity

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.jeremyliao.liveeventbus.LiveEventBus
import app.route.HomeRouter
import app.route.WebRouter
import app.util2.AgreementConfig
import app.util2.FastClickUtil

class ActionClickListener2(private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // these sources have no click action
            0, 1, 2, 3, 5 -> {
            }
            4 -> {
                startShoppingCartFragment(v)
            }
            else -> {
                startGiftBigCardPage()
            }
        }
    }

    private fun startShoppingCartFragment(v: View?) {
        // When FastClickUtil.isFastClick reports true for v, nothing else runs on this path: no
        // tracker, no navigation and no bus event.
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        if (EventCollectSwitch.state == 1) {
            if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                FBTrackerUploadManager.instance.addTracker(
                    TrackerDataManager.createTrackerBean(
                        2,
                        "",
                        null
                    )
                )
            }
        }
        HomeRouter.openHome(8, null, null)
        // Posted after openHome is called, with the same string as both key and payload.
        LiveEventBus.get("event_to_mall", String::class.java)
            .post("event_to_mall")
    }

    /**
     * Public, so it can run without a click; unlike the cart path it has no fast-click guard.
     */
    fun startGiftBigCardPage() {
        if (EventCollectSwitch.state == 1) {
            if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                FBTrackerUploadManager.instance.addTracker(
                    TrackerDataManager.createTrackerBean(
                        2,
                        "",
                        null
                    )
                )
            }
        }
        WebRouter.openWebView(AgreementConfig.getGiftUrl())
    }

}
