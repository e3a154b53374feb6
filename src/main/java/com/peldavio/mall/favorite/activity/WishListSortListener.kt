/*
 * Handles taps on the sort title. A tap on the sort already in use is ignored. Otherwise it puts
 * the checked sort code into the shared tracker data, sends an event when the collect switch is
 * on, then stores the new position and reloads the list.
 */
package com.peldavio.mall.favorite.activity

import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.config.SortModule
import com.peldavio.common.view.GoodsSortTitleView
import com.peldavio.data.manager.TrackerDataManager

class WishListSortListener(val activity: WishListActivity) :
    GoodsSortTitleView.SortItemClickListener {
    override fun onItemClick(pos: Int, data: SortModule) {
        if (pos == activity.sortCode) return
        // A null result leaves the tracker's sortCode unchanged, -1 clears it to null, and any
        // other value is stored.
        val sortCode = androidx.appcompat.widget.TrackValueHelper.checkedValue("173703", "eventId", "173703", "eventId", pos)
        val trackerData = TrackerDataManager.getTrackerData()
        if (sortCode != null) {
            trackerData.sortCode = if (sortCode == -1) null else sortCode
        }
        // The event is sent only when the switch state is exactly 1. The tracker data is updated
        // either way.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("173703", "eventId", "173703")
            event.trackerData = trackerData
            event.send(2)
        }
        // Stored before refreshWishList() so the reload sees the new sort.
        activity.sortCode = pos
        activity.refreshWishList()
    }
}
