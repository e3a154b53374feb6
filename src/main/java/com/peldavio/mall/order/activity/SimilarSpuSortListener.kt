/*
 * Reacts to a new sort choice on the similar-item screen. It resets the product list, the
 * selections and the paging, then re-enables load-more on the refresh layout. When
 * EventCollectSwitch.state is 1 it reports event 174303 with the sort code and source spu. It then
 * reloads the list from page 1.
 */
package com.peldavio.mall.order.activity

import androidx.compose.foundation.layout.EventCollectSwitch
import ui.binding.SimilarSingleSpuBinding
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.config.SortModule
import com.peldavio.common.view.GoodsSortTitleView
import com.peldavio.data.manager.TrackerDataManager

class SimilarSpuSortListener(val activity: SimilarSingleSpuActivity) : GoodsSortTitleView.SortItemClickListener {
    override fun onItemClick(sortCode: Int, data: SortModule) {
        // Tapping the sort that is already active does nothing, so the list is not reloaded.
        if (sortCode == activity.sortCode) {
            return
        }
        activity.adapter.spuList.clear()
        activity.selectedIdList.clear()
        activity.pageNum = 1
        activity.sortCode = sortCode
        (activity.viewBinding as SimilarSingleSpuBinding).run {
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setNoMoreData(false)
            refreshLayout.finishLoadMore()
        }

        val trackerDataManager = TrackerDataManager.createTrackerData()
        if (sortCode != null) {
            // A sort code of -1 is reported as null, and any other code is reported as it is.
            trackerDataManager.sortCode = if (sortCode == -1) null else sortCode
        }
        val spuId = activity.spuId
        if (!spuId.isNullOrEmpty()) {
            trackerDataManager.spuId_similar = spuId
        }
        if (EventCollectSwitch.state == 1) {
            val router = RouteUtils.createRouter("174303", "eventId", "174303")
            router.data = trackerDataManager
            router.upload(2)
        }
        // loadData runs after the reset, so it fetches page 1 with the new sortCode.
        activity.loadData()
    }
}
