/*
 * Handles a sort choice on a level-one category goods page. It clears the list, ids and paging,
 * reopens load-more on the refresh layout, may report event 151505 with the sort and category, and
 * then calls loadData.
 */
package com.peldavio.mall.classify.activity

import android.text.TextUtils
import com.peldavio.account.dispatch.TrackEventFactory
import com.peldavio.common.bean.config.SortModule
import com.peldavio.common.view.GoodsSortTitleView
import com.peldavio.data.manager.TrackerDataManager
import ui.binding.ClassifyLevelOneBinding

class LevelOneSortListener(
    val activity: ClassifyLevelOneSpuActivity,
) : GoodsSortTitleView.SortItemClickListener {
    override fun onItemClick(
        sortCode: Int,
        data: SortModule,
    ) {
        // Choosing the sort that is already active returns early, leaving the list, the paging
        // state and tracking untouched.
        if (sortCode == activity.sortCode) {
            return
        }
        activity.adapter.setSpuList(null)
        activity.spuIdList.clear()
        // pageNum and sortCode are both updated before loadData runs at the end.
        activity.pageNum = 1
        activity.sortCode = sortCode
        (activity.viewBinding as ClassifyLevelOneBinding).refreshLayout.setEnableLoadMore(true)
        (activity.viewBinding as ClassifyLevelOneBinding).refreshLayout.setNoMoreData(false)
        (activity.viewBinding as ClassifyLevelOneBinding).refreshLayout.autoRefresh()
        val trackerData = TrackerDataManager.createTrackerData()
        // -1 means no sort code is reported
        trackerData.sortCode = if (sortCode != -1) sortCode else null
        val categoryId = activity.categoryId
        // TextUtils.isEmpty treats null as empty, so a null or empty categoryId leaves that
        // tracker field unset.
        if (!TextUtils.isEmpty(categoryId)) {
            trackerData.categoryId = categoryId
        }
        // The event is only built and reported when EventCollectSwitch.state equals 1. Loading runs either way.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val event = TrackEventFactory.create("151505", "eventId", "151505")
            event.trackerData = trackerData
            event.report(2)
        }
        activity.loadData()
    }
}
