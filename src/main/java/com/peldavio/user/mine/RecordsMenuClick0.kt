/*
 * Handles a click on records menu entry 0. Tracker data gets that entry's schema when it is
 * non-empty, event 171130 is uploaded with it, and then MineFragment.openUriAfterLogin receives
 * the same schema.
 */
package com.peldavio.user.mine

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mine.MineUserData
import com.peldavio.data.manager.TrackerDataManager

class RecordsMenuClick0(
    private val userData: MineUserData,
    private val mine: MineFragment
) : Function1<ConstraintLayout, Unit> {
    override fun invoke(it: ConstraintLayout) {
        // Index 0 is fixed, so recordsMenuVos must be non-empty when the click happens.
        val uri = userData.recordsMenuVos[0].schema
        val data = TrackerDataManager.createTrackerData()
        // TextUtils.isEmpty treats null as empty, leaving the app URL unset.
        if (!TextUtils.isEmpty(uri)) {
            data.setAppUrl(uri)
        }
        // Tracking is gated on EventCollectSwitch.state. The login-gated navigation below runs either way.
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("171130", "eventId", "171130")
            event.payload = data
            event.upload(2)
        }
        MineFragment.openUriAfterLogin(mine, userData.recordsMenuVos[0].schema)
    }
}
