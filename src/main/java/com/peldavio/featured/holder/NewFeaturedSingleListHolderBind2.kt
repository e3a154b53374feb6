/*
 * Click action for a single-list row's container. When the network is available, it puts the
 * selected tab's subject id and a tab of 0 into the tracker payload, sends event 120144 and opens
 * the single-subject list. The list opens with the title given to this action when it was created.
 */
package com.peldavio.featured.holder

import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.compose.foundation.layout.EventCollectSwitch
import app.route.FeaturedRouter
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.data.manager.TrackerDataManager

internal class NewFeaturedSingleListHolderBind2(private val topVos: ArrayList<NewFeaturedItemData>, private val holder: NewFeaturedSingleListHolder, private val title: String) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        if (NetworkChecker.checkNetwork()) {
            // holder.selectedTab must index into topVos, or this throws IndexOutOfBoundsException.
            val subjectId = topVos[holder.selectedTab].subjectId
            val payload = TrackerDataManager.getTrackerData()
            if (!TextUtils.isEmpty(subjectId)) {
                payload.subjectId = subjectId
            }
            // The payload's tab is always set to 0, whichever tab is selected.
            Integer.valueOf(0)?.let { payload.tab = it }
            // Upload is gated on EventCollectSwitch.state being 1; the page still opens otherwise.
            if (EventCollectSwitch.state == 1) {
                val event = "120144"
                val routerEvent = RouteUtils.createRouter(event, "eventId", event)
                routerEvent.payload = payload
                routerEvent.upload(2)
            }
            // The title comes from the constructor, not from the selected item, and the page opens
            // even when subjectId is empty.
            FeaturedRouter.openFeaturedSingleSpuDefault(topVos[holder.selectedTab].subjectId, title, 0, 4, 4)
        }
    }
}
