/*
 * Applies a search reply to the fragment that requested it, using the page and keyword captured
 * when the request was made. A DesignerSearchFragment and, in the other branch, a
 * UserSearchFragment are handled alike. The observer hides the loading dialog, stops the load-more
 * footer and drops any reply whose keyword no longer matches the fragment's. It then replaces the
 * list on page 1 or appends on later pages, and advances page. First-page users are deduplicated
 * by uid against the fragment's set, and exposure tracking is reset for the new keyword.
 */
package com.peldavio.search.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.search.SearchResultBean

class SearchResultObserver(
    private val _uiState: CommonFragment<*>,
    private val page: Int, private val keyword: String
) : Observer<SearchResultBean?> {
    override fun onChanged(it: SearchResultBean?) {

        when (_uiState) {
            is DesignerSearchFragment -> {

                _uiState as DesignerSearchFragment

                _uiState.hideLoadingDialog()
                _uiState.viewBinding.srlLoad.finishLoadMore()
                // Success needs code 2000 and at least one user. Otherwise the failure branch
                // below chooses between the empty state and end of data.
                if (it != null && it.code == 2000 && !it.data.userList.isNullOrEmpty()) {

                    // The check uses the fragment's current keyword rather than the captured one.
                    // A reply to an older query is therefore ignored after the dialog and footer
                    // are finished, and page is not advanced.
                    if (_uiState.keyword != it.data.keyword) {
                        return
                    }

                    if (1 == page) {
                        _uiState.viewBinding.srlLoad.finishRefresh()
                        it.data.userList?.let { usersList ->
                            if (_uiState.exposedUids == null) {
                                _uiState.exposedUids = arrayListOf()
                            }

                            // 倒序遍历，去掉已出现过的用户
                            for (index in usersList.indices.reversed()) {
                                // Walking backwards keeps the indices still to be visited valid as
                                // items are removed. For example, uids [a, b, a] record the last a
                                // and then b, and the first a is removed, leaving [b, a].
                                if (_uiState.exposedUids?.contains(usersList[index].uid) == true) {
                                    usersList.remove(usersList[index])
                                } else {
                                    _uiState.exposedUids?.add(usersList[index].uid)
                                }
                            }
                        }
                        val adapterPre = _uiState.adapter
                        adapterPre?.keyword = keyword
                        // This is the deduplicated list, since the loop above removes items from
                        // it in place.
                        _uiState.adapter?.setData(it.data.userList)
                        _uiState.viewBinding.rvSingle.smoothScrollToPosition(0)
                        // 启用"上拉加载更多"
                        _uiState.viewBinding.srlLoad.setEnableLoadMore(true)

                        _uiState.viewBinding.srlLoad.setNoMoreData(false)
                        _uiState.viewBinding.srlLoad.setNoMoreData(false)
                        // Exposure state is tied to the new keyword and cleared, so visible items
                        // are reported again after a one-second delay.
                        _uiState.exposureTracker?.pageName = keyword

                        _uiState.exposureTracker?.apply {
                            exposedKeys.clear()
                            recyclerView?.postDelayed({ reportVisibleExposure() }, 1000)
                        }

                    } else {
                        val adapterPre = _uiState.adapter
                        // New users are appended straight into the adapter's list with no uid
                        // dedup, and the whole list is then redrawn.
                        it.data.userList?.let { adapterPre?.dataList?.addAll(it) }
                        adapterPre?.notifyDataSetChanged()
                        // 上拉加载更多不触发曝光上报，它们会在滑动停止时自动上报
                    }
                    // page now names the next page to request, for example 2 after a first-page
                    // reply.
                    _uiState.page++
                } else {
                    if (page == 1) {
                        // 向适配器设置空数据集时，在数据为空时显示空数据状态提示
                        _uiState.viewBinding.tvEmpty.visibility = View.VISIBLE
                        // 在数据为空时，禁用"上拉加载更多"
                        _uiState.viewBinding.srlLoad.setEnableLoadMore(false)
                        _uiState.adapter?.setData(null)
                    } else {
                        // 没有更多数据时结束加载更多
                        _uiState.viewBinding.srlLoad.finishLoadMoreWithNoMoreData()
                        // Marks the footer so no further load-more is offered.
                        _uiState.viewBinding.srlLoad.setNoMoreData(true)
                    }
                }
            }
            else -> {

                // Any fragment other than a DesignerSearchFragment must be a UserSearchFragment,
                // or this cast throws.
                _uiState as UserSearchFragment
                _uiState.hideLoadingDialog()
                _uiState.viewBinding.srlLoad.finishLoadMore()
                if (it != null && it.code == 2000 && !it.data.userList.isEmpty()) {
                    if (_uiState.keyword != it.data.keyword) {
                        return
                    }
                    if (1 == page) {
                        _uiState.viewBinding.srlLoad.finishRefresh()
                        it.data.userList?.let { usersList ->
                            if (_uiState.items == null) {
                                _uiState.items = arrayListOf()
                            }

                            // 倒序遍历，去掉已出现过的用户
                            for (index in usersList.indices.reversed()) {
                                // Uses the same backward uid dedup as above, with the fragment's
                                // items set.
                                if (_uiState.items?.contains(usersList[index].uid) == true) {
                                    usersList.remove(usersList[index])
                                } else {
                                    _uiState.items?.add(usersList[index].uid)
                                }
                            }
                        }
                        val adapterPre = _uiState.adapter
                        adapterPre?.keyword = keyword
                        _uiState.adapter?.updateData(it.data.userList)
                        _uiState.viewBinding.rvSingle.smoothScrollToPosition(0)
                        // 启用"上拉加载更多"
                        _uiState.viewBinding.srlLoad.setEnableLoadMore(true)

                        _uiState.viewBinding.srlLoad.setNoMoreData(false)
                        _uiState.viewBinding.srlLoad.setNoMoreData(false)
                        _uiState.exposureHelper?.pageName = keyword

                        // 触发当前可见区域的自动曝光
                        _uiState.exposureHelper?.apply {
                            // 清空已曝光集合
                            exposedKeys.clear()
                            recyclerView?.postDelayed({ reportVisibleExposure() }, 1000)
                        }

                    } else {
                        val adapterPre = _uiState.adapter
                        // New users are added to the adapter's designers list, and the whole list
                        // is redrawn.
                        it.data.userList?.let { adapterPre?.designers?.addAll(it) }
                        adapterPre?.notifyDataSetChanged()
                        // 结束当前"上拉加载更多"
                        _uiState.viewBinding.srlLoad.finishLoadMore()
                        // 上拉加载更多不触发曝光上报，它们会在滑动停止时自动上报
                    }
                    // page is advanced only for accepted replies, as in the designer branch.
                    _uiState.page++
                } else {
                    if (page == 1) {
                        // 向适配器设置空数据集时，在数据为空时显示空数据状态提示
                        _uiState.viewBinding.tvEmpty.visibility = View.VISIBLE
                        _uiState.viewBinding.srlLoad.finishLoadMore()
                        // 在数据为空时，禁用"上拉加载更多"
                        _uiState.viewBinding.srlLoad.setEnableLoadMore(false)
                        _uiState.adapter?.updateData(null)
                    } else {
                        // 没有更多数据时结束加载更多
                        _uiState.viewBinding.srlLoad.finishLoadMoreWithNoMoreData()
                        _uiState.viewBinding.srlLoad.setNoMoreData(true)
                    }
                }
            }
        }

    }
}
