/*
 * Reacts to a sort option tap on the new-arrival season page. Tapping the current sort does
 * nothing. Any other choice sends event 120614, then resets paging and the shown-item ids and
 * reloads the list.
 */
package com.peldavio.featured.fragment

import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.config.SortModule
import com.peldavio.common.view.GoodsSortTitleView
import com.peldavio.data.manager.TrackerDataManager

class SortChangeListener(
    private val fragment: NewArrivalSeasonFragment,
) : GoodsSortTitleView.SortItemClickListener {
    override fun onItemClick(sort: Int, data: SortModule) {
        if (sort == fragment.sortCode) {
            return
        }
        // checkedValue can return null, which leaves the sort code unset, or -1, which is reported
        // as a null sort code.
        val sortCode = androidx.appcompat.widget.TrackValueHelper.checkedValue("120614", "eventId", "120614", "eventId", sort)
        val trackerData = TrackerDataManager.createTrackerData()
        if (sortCode != null) {
            trackerData.setSortCode(
                if (sortCode == -1) null else sortCode,
            )
        }
        // The event is sent only when the collect switch state is 1; the sort change below happens
        // either way.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val tracker = RouteUtils.createEvent("120614", "eventId", "120614")
            tracker.trackerData = trackerData
            tracker.send(2)
        }
        // The new sort code and page 1 are set before loadNewArrivalList, so the reload uses the
        // new ordering from the first page. The ids shown under the old ordering are cleared
        // first.
        fragment.sortCode = sort
        fragment.pageNum = 1
        fragment.shownSpuIds.clear()
        fragment.loadNewArrivalList()
    }
}
