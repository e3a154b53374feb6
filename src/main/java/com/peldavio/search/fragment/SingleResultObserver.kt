/*
 * Applies one search response to the single-goods list; each request gets its own instance
 * carrying its loadType and keyword. A response with code 2000 and a non-empty spuList is applied
 * only while fragment.keyword still equals the keyword echoed in the response. On a first load it
 * replaces the data, refreshes the filter view, shows or hides the remark, resets exposure
 * tracking and may start the recommendation feed; later loads only append. A failed or empty first
 * load hands off to fragment.loadPage, while a failed or empty later load marks the list as
 * exhausted.
 */
package com.peldavio.search.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.points.SearchSingleBinding
import com.peldavio.common.bean.search.SearchResultBean
import viewutil.ViewUtils

/**
 * 搜索结果数据的观察者
 */
class SingleResultObserver(
    private val fragment: SearchSingleFragment,
    private val loadType: Int,
    private val keyword: String
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val result = t as SearchResultBean?
        (fragment.viewBinding as SearchSingleBinding).srlLoad?.finishLoadMore()
        fragment.hideLoadingDialog()

        if (result != null && result.code == 2000 && result.data.spuList.isNotEmpty()) {
            // This compares the fragment's current keyword with the response's keyword, not this
            // observer's keyword field, so a late reply to a replaced search is dropped. The
            // spinner and dialog were already stopped above.
            if (fragment.keyword == result.data.keyword) {  // 确保返回时keyword未变化
                // 更新搜索关键词
                fragment.currentKeyword = result.data.keyword
                (fragment.viewBinding as? SearchSingleBinding)?.sortView?.updateFilterParams(
                    searchFilter = fragment.searchFilter,
                    specsvalIdList = fragment.specsValueIdList,
                    colorIdList = fragment.colorIdList,
                    designerUidList = fragment.designerUidList,
                    filterMode = fragment.spotStatus,
                    activityIdList = fragment.activityIdList,
                    categoryId = fragment.emptyTitle,
                    designerUid = fragment.emptySubtitle,
                    keyword = fragment.currentKeyword,
                    categoryIdList = fragment.categoryIdList,
                    fabricList = fragment.fabricIdList
                )
                (fragment.viewBinding as? SearchSingleBinding)?.container?.let {
                    ViewUtils.setVisible(it, false)
                }
                if (1 == loadType) {
                    (fragment.viewBinding as SearchSingleBinding).srlLoad?.finishRefresh()
                    // Runs on spuList before the adapter receives it, and the same happens in the
                    // append branch.
                    fragment.removeDuplicateSpus(result.data.spuList)
                    fragment.adapter?.keyword = keyword
                    fragment.adapter?.sourcePage = fragment.sortCode
                    fragment.adapter?.setData(result.data.spuList)
                    (fragment.viewBinding as SearchSingleBinding).sortView.setContentVisible(true)

                    val keywordInfo = result.data.keyRemark
                    // An empty remark hides the remark view and collapses the app bar without
                    // animation instead.
                    if (keywordInfo.remark.isNotEmpty()) {
                        (fragment.viewBinding as? SearchSingleBinding)?.remarkView?.let { view ->
                            ViewUtils.setVisible(view, true)
                        }
                        val colorStr = keywordInfo.backgroundColor
                        val spannedText = SpannableString(keywordInfo.remark)

                        // Each index colours one character, the range [index, index + 1). For
                        // remark "abc" with indexes [0, 2], "a" and "c" get backgroundColor.
                        // parseColor throws on an unparseable colour, and setSpan throws for an
                        // index outside the remark.
                        keywordInfo.backgroundIndexes.let { indices ->
                            indices.forEach { index ->
                                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(colorStr))
                                spannedText.setSpan(
                                    foregroundColorSpan,
                                    index,
                                    index + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }

                        (fragment.viewBinding as? SearchSingleBinding)?.remarkView?.text = spannedText
                    } else {
                        (fragment.viewBinding as? SearchSingleBinding)?.remarkView?.let { view ->
                            ViewUtils.setVisible(view, false)
                        }

                        (fragment.viewBinding as? SearchSingleBinding)?.appBarLayout?.setExpanded(false, false)
                    }
                    (fragment.viewBinding as? SearchSingleBinding)?.srlLoad?.setEnableLoadMore(true)
                    (fragment.viewBinding as? SearchSingleBinding)?.srlLoad?.setNoMoreData(false)
                    (fragment.viewBinding as? SearchSingleBinding)?.srlLoad?.setNoMoreData(false)
                    fragment.exposureTracker?.pageName = keyword
                    fragment.exposureTracker?.tabIndex = fragment.sortCode
                    fragment.exposureTracker?.sourceType = 0
                    // sourceType is 0 here, whereas the failed-first-load path below sets it to 1.
                    fragment.exposureTracker?.reset()
                    // Recommendations follow only when this first page has at most six items and
                    // no filter is active, meaning every id list is empty and spotStatus is 0. For
                    // example, 4 items with no filters sets rowBase to 4, hides the sort view,
                    // fills excludeSpuIdList with exactly those 4 spuIds, and loads recommendation
                    // page 1 as loadType 2.
                    if (result.data.spuList.size <= 6 && fragment.activityIdList.isEmpty()  &&
                        fragment.specsValueIdList.isEmpty() && fragment.colorIdList.isEmpty() &&
                        fragment.designerUidList.isEmpty() && fragment.categoryIdList.isEmpty() &&
                        fragment.fabricIdList.isEmpty() && fragment.spotStatus == 0) {

                        fragment.adapter?.rowBase = result.data.spuList.size
                        ViewUtils.setVisible((fragment.viewBinding as SearchSingleBinding).sortView, false)

                        // 触发推荐流加载
                        fragment.loadType = 2
                        fragment.excludeSpuIdList.clear()
                        result.data.spuList.forEach { fragment.excludeSpuIdList.add(it.spuId) }
                        fragment.nextPage = 1
                        fragment.loadMoreRecommend()
                    }

                } else {
                    fragment.removeDuplicateSpus(result.data.spuList)
                    fragment.adapter?.appendData(result.data.spuList)
                }
                // Advanced for every applied page; dropped stale replies and failures leave it
                // unchanged.
                fragment.pageNum++
            } else {

                // 当前keyword与请求时不同，忽略旧结果
                return
            }
        } else {

            if (loadType == 1) {

                // The sort view stays visible while any filter is set, and is hidden when none is.
                if (fragment.spotStatus != 0 || fragment.activityIdList.isNotEmpty() || fragment.specsValueIdList.isNotEmpty()
                    || fragment.colorIdList.isNotEmpty() || fragment.designerUidList.isNotEmpty() || fragment.categoryIdList.isNotEmpty() || fragment.fabricIdList.isNotEmpty()) {
                    (fragment.viewBinding as? SearchSingleBinding)?.sortView?.setContentVisible(true)
                } else {
                    (fragment.viewBinding as? SearchSingleBinding)?.sortView?.let { view ->
                        ViewUtils.setVisible(view, false)
                    }
                }
                // The fragment's loadType and the tracker's sourceType are both set to 1 before
                // loadPage runs with this observer's loadType, which is 1 in this branch.
                fragment.loadType = 1
                fragment.exposureTracker?.sourceType = 1
                fragment.loadPage(loadType)
            } else {

                // For later pages that failed or came back empty, the list is marked as having no
                // more data.
                fragment.hideLoadingDialog()
                (fragment.viewBinding as? SearchSingleBinding)?.srlLoad?.finishLoadMoreWithNoMoreData()
                (fragment.viewBinding as? SearchSingleBinding)?.srlLoad?.setNoMoreData(true)
            }
        }
    }
}
