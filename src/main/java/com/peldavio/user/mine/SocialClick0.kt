/*
 * Handles a click on social entry 0 of userVo.socialList. Tracker data gets that entry's schema as
 * its app URL when non-empty, the event is uploaded with it under the switch, and then the schema
 * is parsed and handed to DeepLinkDispatcher with the fragment's attachActivity.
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

class SocialClick0(
    private val userData: MineUserData,
    private val mine: MineFragment
) : Function1<AppCompatTextView, Unit> {
    override fun invoke(it: AppCompatTextView) {
        // Index 0 is fixed, so socialList must be non-empty when the click happens.
        val uri = userData.userVo.socialList[0].schema
        val data = TrackerDataManager.createTrackerData()
        // A null or empty schema leaves the app URL unset.
        if (!TextUtils.isEmpty(uri)) {
            data.setAppUrl(uri)
        }
        // Event 171122 is uploaded only when EventCollectSwitch.state is 1. The link opens either way.
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("171122", "eventId", "171122")
            event.payload = data
            event.upload(2)
        }

        // The schema is read again here for the deep link.
        val parse = Uri.parse(userData.userVo.socialList[0].schema)
        DeepLinkDispatcher.handleUri(mine.attachActivity, parse)
    }
}
