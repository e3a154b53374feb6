/*
 * Handles a jump-to-mall click. Type 0 does nothing. Any other type passes a fast-click guard, may
 * queue a tracker bean, and then posts on the purchase_jump_mall channel of LiveEventBus.
 */
package com.peldavio.featured.holder

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils as TrackerChecks
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util2.FastClickUtil

class FeaturedJumpClickListener(
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // taps of this type are ignored
            }
            else -> {
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                // A tracker bean is queued only when the collect switch state is 1 and the
                // parameter comparison returns false. The bus post below happens in either case.
                if (EventCollectSwitch.state == 1 && !TrackerChecks.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    FBTrackerUploadManager.addTracker(TrackerDataManager.createTrackerBean(2, "", null))
                }
                LiveEventBus.get("purchase_jump_mall", String::class.java).post("")
            }
        }
    }
}
