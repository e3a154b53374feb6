/*
 * Applies one search response to the fabs list. It first stops the loading dialog and the
 * load-more spinner. On a first load (loadType 1) it replaces the adapter's list; on any other
 * load it appends to it. After each non-empty page it advances fragment.page. A null result, a
 * code other than 2000, or an empty fabsContVos list all go to handleEmptyData: on a first load
 * that shows the empty text, and on a later load it marks the list as having no more data. Each
 * request gets its own instance, so loadType and keyword stay fixed for the response it observes.
 */
package com.peldavio.search.fragment

import android.view.View
import androidx.appcompat.widget.PendingScreenStep
import androidx.lifecycle.Observer
import app.points.FabsSearchBinding
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.search.SearchResultBean
import java.util.ArrayList

/**
 * 搜索结果数据的观察者
 */
class FabsResultObserver(
    private val fragment: SearchFabsFragment,
    private val loadType: Int, // 加载类型：1=重新加载，其他=加载更多
    private val keyword: String   // 记录请求时的关键词
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // The nullable cast lets a null emission reach handleEmptyData, but a non-null value of
        // another type would throw here.
        val result = t as SearchResultBean?
        fragment.hideLoadingDialog()
        (fragment.viewBinding as FabsSearchBinding).srlLoad.finishLoadMore()
        if (result != null && result.code == 2000) {
            val spuList = result.data.fabsContVos
            if (!spuList.isNullOrEmpty()) {
                if (loadType == 1) {
                    (fragment.viewBinding as FabsSearchBinding).srlLoad.finishRefresh()
                    (fragment.viewBinding as FabsSearchBinding).srlLoad.setEnableLoadMore(true)
                    (fragment.viewBinding as FabsSearchBinding).srlLoad.setNoMoreData(false)
                    (fragment.viewBinding as FabsSearchBinding).srlLoad.setNoMoreData(false)
                    fragment.fabsAdapter?.keyword = keyword
                    fragment.fabsAdapter?.setDataList(result.data.fabsContVos)
                    fragment.exposureTracker?.pageName = keyword
                    if (!result.data.fabsContVos.isNullOrEmpty()) {
                        // The first item's spuId becomes the tracker key suffix, so this step
                        // relies on the list holding DesignerItemInfo elements; any other element
                        // type would throw on this cast.
                        fragment.exposureTracker?.keySuffix =
                            (result.data.fabsContVos[0] as DesignerItemInfo).spuId
                    }
                    // Clearing exposedKeys lets items from the new result be reported again. The
                    // delayed post only runs if the tracker already has a recyclerView.
                    fragment.exposureTracker?.let { tracker ->
                        tracker.exposedKeys.clear()
                        tracker.recyclerView?.postDelayed(PendingScreenStep(tracker, 17), 1000L)
                    }
                } else {
                    fragment.fabsAdapter?.let { adapter ->
                        result.data.fabsContVos?.let { newItems ->
                            adapter.dataList.addAll(newItems)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                // This is counted only when items arrived, so an empty page leaves page where it
                // was and the next load asks for the same page again.
                fragment.page++
            } else {
                handleEmptyData()
            }
        } else {
            handleEmptyData()
        }
    }

    private fun handleEmptyData() {
        if (loadType == 1) {
            (fragment.viewBinding as FabsSearchBinding).tvEmpty.visibility = View.VISIBLE
            (fragment.viewBinding as FabsSearchBinding).srlLoad.setEnableLoadMore(false)
            fragment.fabsAdapter?.setDataList(ArrayList())
        } else {
            (fragment.viewBinding as FabsSearchBinding).srlLoad.finishLoadMoreWithNoMoreData()
            (fragment.viewBinding as FabsSearchBinding).srlLoad.setNoMoreData(true)
        }
    }
}
