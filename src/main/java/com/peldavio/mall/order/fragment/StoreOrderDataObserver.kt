/*
 * Applies one reply of store orders to the list screen. A missing or failed reply shows the empty
 * view only on page one. A non-empty reply finishes refresh and load-more, resets the list when
 * isFirstPage is set, appends the orders, advances currentPage and uses isLast to drive the footer
 * and paging. An empty reply shows the empty view on page one and ends paging on later pages.
 */
package com.peldavio.mall.order.fragment

import androidx.lifecycle.Observer
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import com.peldavio.common.bean.mall.order.DinaPlusOrderBean
import ui.binding.FeaturedRankingHolder

class StoreOrderDataObserver(
    val storeFragment: StoreOrderFragment,
    val isFirstPage: Boolean
) : Observer<DinaPlusOrderBean?> {
    override fun onChanged(beanResultBean: DinaPlusOrderBean?) {
        val binding: FeaturedRankingHolder = storeFragment.viewBinding as FeaturedRankingHolder
        storeFragment.hideLoading()
        if (storeFragment.currentPage == 1) {
            // Posted to the view's queue, so the scroll runs after the current work, which
            // includes the adapter update further down.
            binding.recyclerView.post { binding.recyclerView.scrollToPosition(0) }
        }
        // Any code other than 2000 is handled as a failure.
        if (beanResultBean == null || beanResultBean.code != 2000) {
            if (storeFragment.currentPage == 1) {
                ViewUtils.setVisible(binding.noDataView, true)
            }
            return
        }
        if (beanResultBean.data.orderList.size > 0) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val orders = storeFragment.orders
            if (isFirstPage) {
                orders.clear()
                storeFragment.currentPage = 1
            }
            if (beanResultBean.data.buttonText.length > 0) {
                storeFragment.adapter?.moreStoreText = beanResultBean.data.buttonText
                storeFragment.adapter?.footerDesc = beanResultBean.data.schema
            }
            // Example: a first-page load with isFirstPage set resets currentPage to 1, and this
            // step makes it 2.
            storeFragment.currentPage++ //加载成功后加一页
            orders.addAll(beanResultBean.data.orderList)
            // The footer is shown only on the last page, and the same flag stops load-more below.
            storeFragment.adapter?.hasFooter = beanResultBean.data.isLast
            storeFragment.adapter?.orders = orders
            storeFragment.adapter?.notifyDataSetChanged()
            if (beanResultBean.data.isLast) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                binding.refreshLayout.setNoMoreData(true)
            } else {
                binding.refreshLayout.setEnableLoadMore(true)
                binding.refreshLayout.setEnableRefresh(true)
            }
        } else {
            // An empty first page shows the empty view, and its button opens the reply's schema
            // (StoreOrderClickListener). An empty later page ends paging.
            if (storeFragment.currentPage == 1) {
                ViewUtils.setVisible(binding.noDataView, true)
                binding.noDataButton.setDebounceClickListener(StoreOrderClickListener(beanResultBean, storeFragment))
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                binding.refreshLayout.setNoMoreData(true)
            }
        }
    }
}
