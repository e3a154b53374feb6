package com.peldavio.featured.activity

import app.binding.FeaturedSingleSpuBinding
import com.peldavio.common.bean.config.SortModule
import com.peldavio.common.view.GoodsSortTitleView
import track.TrackEventBuilder

class SortChangeListener(val activity: FeaturedSingleSpuActivity) : GoodsSortTitleView.SortItemClickListener {
    override fun onItemClick(code: Int, data: SortModule) = activity.run {
        if (code == sortCode) return@run
        adapter.hasLoadMore = false
        adapter.notifyDataSetChanged()
        adapter.exposeHeader()
        seenSpuIds.clear()
        pageNum = 1
        sortCode = code
        adapter.sourcePosition = sortCode
        (viewBinding as FeaturedSingleSpuBinding).refreshLayout.setEnableLoadMore(true)
        (viewBinding as FeaturedSingleSpuBinding).refreshLayout.setNoMoreData(false)
        (viewBinding as FeaturedSingleSpuBinding).refreshLayout.autoRefresh()
        val builder = TrackEventBuilder("")
        builder.setSortType(code)
        builder.setSubjectId(subjectId)
        builder.setEntryType(entryType)
        builder.send()
        exposureHelper?.apply {
            exposureSort = sortCode
        }
        requestData()
    }
}
