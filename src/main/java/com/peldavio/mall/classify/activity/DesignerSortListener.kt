/*
 * Handles a sort choice on a designer's goods page. It resets that page's list and paging state,
 * restarts the refresh layout, sends tracking event 150805, and requests the list again.
 */
package com.peldavio.mall.classify.activity

import com.peldavio.common.bean.config.SortModule
import com.peldavio.common.view.GoodsSortTitleView
import track.TrackEventBuilder
import ui.binding.DesignerClassifyBinding

class DesignerSortListener(
    val activity: DesignerSingleSpuActivity,
) : GoodsSortTitleView.SortItemClickListener {
    override fun onItemClick(
        sortCode: Int,
        data: SortModule,
    ) {
        // Choosing the sort that is already active does nothing: no reset, no event and no
        // request.
        if (sortCode == activity.sortCode) {
            return
        }
        // The list, loaded ids and page number are cleared before sortCode changes, so the request
        // at the end starts from page 1 under the new sort.
        activity.adapter.setSpuList(null)
        activity.loadedSpuIds.clear()
        activity.pageNum = 1
        activity.sortCode = sortCode
        (activity.viewBinding as DesignerClassifyBinding).smartRefresh.setEnableLoadMore(true)
        (activity.viewBinding as DesignerClassifyBinding).smartRefresh.setNoMoreData(false)
        (activity.viewBinding as DesignerClassifyBinding).smartRefresh.autoRefresh()
        // Unlike the other sort listeners, this event is sent without checking EventCollectSwitch.state, and a
        // sortCode of -1 is passed as is.
        val builder = TrackEventBuilder("150805")
        builder.setSortCode(sortCode)
        builder.setDesignerId(activity.designerId)
        builder.setBrandId(activity.brandId)
        builder.send()
        activity.requestSpuList()
    }
}
