/*
 * Click action for a ranking row's container. When the network is available, it reads the selected
 * tab's chart id, puts it into the tracker payload, sends event 120137 and opens that chart's
 * ranking page.
 */
package com.peldavio.featured.holder

import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.compose.foundation.layout.EventCollectSwitch
import app.route.FeaturedRouter
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.featured.NewFeaturedRankingData
import com.peldavio.data.manager.TrackerDataManager

internal class NewFeaturedRankingHolderBind2(private val list: ArrayList<NewFeaturedRankingData>, private val holder: NewFeaturedRankingHolder) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        if (NetworkChecker.checkNetwork()) {
            // holder.selectedTab must be a valid index into list, or this throws
            // IndexOutOfBoundsException.
            val chartId = list[holder.selectedTab].chartId
            val payload = TrackerDataManager.getTrackerData()
            // An empty chart id leaves payload.chartId as getTrackerData returned it.
            if (!TextUtils.isEmpty(chartId)) {
                payload.chartId = chartId
            }
            // The event is uploaded only when EventCollectSwitch.state is 1; navigation below happens either way.
            if (EventCollectSwitch.state == 1) {
                val event = "120137"
                val routerEvent = RouteUtils.createRouter(event, "eventId", event)
                routerEvent.payload = payload
                routerEvent.upload(2)
            }
            // The chart id is read again through selectedTab, not from the local value, but the
            // ranking page opens even when that id is empty.
            FeaturedRouter.openFeaturedRanking(list[holder.selectedTab].chartId)
        }
    }
}
