/*
 * Handles a sort choice on a single-category goods page. Unless the sort is unchanged, it clears
 * the list, loaded ids and page number, reopens load-more and starts a refresh. It may then report
 * event 150505 and finally calls loadSpuList.
 */
package com.peldavio.mall.classify.activity

import android.text.TextUtils
import com.peldavio.account.dispatch.TrackEventFactory
import com.peldavio.common.bean.config.SortModule
import com.peldavio.common.view.GoodsSortTitleView
import com.peldavio.data.manager.TrackerDataManager
import ui.binding.DesignerClassifyBinding

class SingleSpuSortListener(
    val activity: ClassifySingleSpuActivity,
) : GoodsSortTitleView.SortItemClickListener {
    override fun onItemClick(
        sortCode: Int,
        data: SortModule,
    ) {
        // Choosing the sort that is already active returns early, so nothing is reset or reported.
        if (sortCode == activity.sortCode) {
            return
        }
        activity.adapter.setSpuList(null)
        activity.loadedSpuIds.clear()
        // pageNo and sortCode are both set before loadSpuList runs at the end of this method.
        activity.pageNo = 1
        activity.sortCode = sortCode
        (activity.viewBinding as DesignerClassifyBinding).smartRefresh.setEnableLoadMore(true)
        (activity.viewBinding as DesignerClassifyBinding).smartRefresh.setNoMoreData(false)
        (activity.viewBinding as DesignerClassifyBinding).smartRefresh.autoRefresh()
        val trackerData = TrackerDataManager.createTrackerData()
        // -1 means no sort code is reported
        trackerData.sortCode = if (sortCode != -1) sortCode else null
        val categoryId = activity.categoryId
        // A null or empty categoryId leaves that field unset on the tracker data.
        if (!TextUtils.isEmpty(categoryId)) {
            trackerData.categoryId = categoryId
        }
        // The event is only reported when EventCollectSwitch.state equals 1. The list loads either way.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val event = TrackEventFactory.create("150505", "eventId", "150505")
            event.trackerData = trackerData
            event.report(2)
        }
        activity.loadSpuList()
    }
}
