/*
 * Reacts to a new sort choice on the single-SPU screen by resetting paging and reloading. Choosing
 * the current sort again does nothing; otherwise the load-more footer, app bar, seen ids and page
 * counter are reset, the refresh layout is re-armed, a sort event is sent and data is requested.
 */
package com.peldavio.featured.activity

import app.binding.FeaturedSingleSpuBinding
import com.peldavio.common.bean.config.SortModule
import com.peldavio.common.view.GoodsSortTitleView
import track.TrackEventBuilder

class SortChangeListener(val activity: FeaturedSingleSpuActivity) : GoodsSortTitleView.SortItemClickListener {
    override fun onItemClick(code: Int, data: SortModule) = activity.run {
        if (code == sortCode) return@run
        // Clearing hasLoadMore and notifying the adapter drops the old load-more state before the
        // list reloads.
        spuAdapter.hasLoadMore = false
        spuAdapter.notifyDataSetChanged()
        binding.appBarLayout.setExpanded(true, true)
        seenSpuIds.clear()
        // pageNum and sortCode are set before requestData, so the request uses the new sort
        // starting at page 1.
        pageNum = 1
        sortCode = code
        // The adapter's sourcePosition follows the sort code, so items are tagged with the active
        // sort.
        spuAdapter.sourcePosition = sortCode
        (viewBinding as FeaturedSingleSpuBinding).refreshLayout.setEnableLoadMore(true)
        (viewBinding as FeaturedSingleSpuBinding).refreshLayout.setNoMoreData(false)
        (viewBinding as FeaturedSingleSpuBinding).refreshLayout.autoRefresh()
        val builder = TrackEventBuilder("")
        builder.setSortType(code)
        builder.setSubjectId(subjectId)
        builder.setEntryType(entryType)
        builder.send()
        // The exposure helper, if present, is kept in step with the new sort code.
        exposureHelper?.sortCode = sortCode
        requestData()
    }
}
