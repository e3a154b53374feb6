/*
 * Click action for a ranking row's text view. It works the same way as the container action but
 * tracks event 120141. With a network connection it sets the selected chart id on the tracker
 * payload, uploads the event and opens the ranking page.
 */
package com.peldavio.featured.holder

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import app.route.FeaturedRouter
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.featured.NewFeaturedRankingData
import com.peldavio.data.manager.TrackerDataManager

internal class NewFeaturedRankingHolderBind3(private val list: ArrayList<NewFeaturedRankingData>, private val holder: NewFeaturedRankingHolder) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        if (NetworkChecker.checkNetwork()) {
            // Throws IndexOutOfBoundsException if holder.selectedTab is outside list.
            val chartId = list[holder.selectedTab].chartId
            val payload = TrackerDataManager.getTrackerData()
            // The payload keeps whatever chartId getTrackerData gave it when this id is empty.
            if (!TextUtils.isEmpty(chartId)) {
                payload.chartId = chartId
            }
            // The event is uploaded only when EventCollectSwitch.state is 1. The ranking page opens regardless.
            if (EventCollectSwitch.state == 1) {
                val event = "120141"
                val routerEvent = RouteUtils.createRouter(event, "eventId", event)
                routerEvent.payload = payload
                routerEvent.upload(2)
            }
            // Navigation uses the same selected tab, so an empty chart id is still passed to
            // openFeaturedRanking.
            FeaturedRouter.openFeaturedRanking(list[holder.selectedTab].chartId)
        }
    }
}
