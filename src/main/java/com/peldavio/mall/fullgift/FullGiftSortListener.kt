/*
 * Handles a tap on a sort option in the full-gift list. Tapping the current sort again does
 * nothing. Any other choice clears the adapter rows, the loaded spu ids and the page counter, and
 * stores the new sort code. It then sends a tracker event when event collection is on and reloads
 * from page one.
 */
package com.peldavio.mall.fullgift

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.common.bean.config.SortModule
import com.peldavio.common.view.GoodsSortTitleView
import com.peldavio.data.manager.TrackerDataManager
import app.tracker.TrackerEvent

class FullGiftSortListener(private val activity: FullGiftListActivity) : GoodsSortTitleView.SortItemClickListener {

    override fun onItemClick(position: Int, data: SortModule) {
        // Returning early here means tapping the active sort causes no reload and no extra event.
        if (position == activity.sortCode) {
            return
        }
        activity.apply {
            adapter.dataList.clear()
            adapter.notifyDataSetChanged()
            loadedSpuIds.clear()
            pageNum = 1
            setSortCode(position)
            finishRefresh()

            val trackerData = TrackerDataManager.getTrackerData()
            // -1 means no sort is selected
            trackerData.setSortCode(if (position != -1) position else null)
            if (!TextUtils.isEmpty(activityId)) {
                trackerData.setActivityId(activityId)
            }
            if (EventCollectSwitch.state == 1) {
                val event = TrackerEvent("173904")
                event.data = trackerData
                event.upload(2)
            }

            loadSpuList()
        }
    }
}
