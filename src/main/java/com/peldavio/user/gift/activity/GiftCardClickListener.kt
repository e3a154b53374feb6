/*
 * Handles taps on a gift card entry: only key 0 does anything, and it opens the gift page in a web
 * view once the network and fast-click checks pass, first queuing a tracking event when tracking
 * is switched on.
 */
package com.peldavio.user.gift.activity

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.route.WebRouter
import app.util2.AgreementConfig
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager

class GiftCardClickListener(private val key: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (key) {
            0 -> {
                // If either guard fails, the click ends with no tracking and no navigation.
                if (!NetworkChecker.checkNetwork()) return
                if (FastClickUtil.isFastClick(v)) return
                val isOpenTracker = EventCollectSwitch.state
                // Tracking runs only when the switch state is exactly 1.
                if (isOpenTracker == 1) {
                    val equalsParams = RouteUtils.equalsParams(
                        "",
                        "eventId",
                        "",
                        "eventId",
                        "",
                        "0"
                    )
                    // The tracker event is queued only when equalsParams returns false.
                    if (!equalsParams) {
                        FBTrackerUploadManager.instance.addTracker(
                            TrackerDataManager.createTrackerBean(
                                2,
                                "",
                                null
                            )
                        )
                    }
                }
                // Runs whether or not the tracking step ran.
                WebRouter.openWebView(AgreementConfig.getGiftUrl())
            }
            else -> {}
        }
    }
}
