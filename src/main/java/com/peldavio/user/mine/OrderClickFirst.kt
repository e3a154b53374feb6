/*
 * Handles a click on the order entry. Tracker data gets the order schema as its app URL when that
 * schema is non-empty, event 171125 is uploaded with that payload, and then the same schema is
 * parsed and dispatched as a deep link against the fragment's attachActivity.
 */
package com.peldavio.user.mine

import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mine.MineUserData
import com.peldavio.data.manager.TrackerDataManager

class OrderClickFirst(
    private val userData: MineUserData,
    private val mine: MineFragment
) : Function1<AppCompatTextView, Unit> {
    override fun invoke(it: AppCompatTextView) {
        val uri = userData.orderVo.schema
        val data = TrackerDataManager.createTrackerData()
        // TextUtils.isEmpty counts null as empty, so a null or blank schema leaves the app URL
        // unset.
        if (!TextUtils.isEmpty(uri)) {
            data.setAppUrl(uri)
        }
        // Tracking is gated on EventCollectSwitch.state. The deep link is handled whether or not the event is sent.
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("171125", "eventId", "171125")
            event.payload = data
            event.upload(2)
        }

        // The schema is read again from userData here rather than reusing uri.
        val parse = Uri.parse(userData.orderVo.schema)
        DeepLinkDispatcher.handleUri(mine.attachActivity, parse)
    }
}
