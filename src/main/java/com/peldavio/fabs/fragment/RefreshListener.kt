/*
 * Handles a refresh or load-more gesture for one of three screens, picked by the type given at
 * construction. It casts target to that screen's class, so a mismatched pair throws
 * ClassCastException.
 */
package com.peldavio.fabs.fragment

import com.peldavio.featured.fragment.NewArrivalRankingFragment
import com.peldavio.mall.detail.activity.AllMatchActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import network.NetworkUtils2
import app.refresh.RefreshOrLoadMoreListener

class RefreshListener(private val target: Any, private val type: Int) : RefreshOrLoadMoreListener {

    override fun onRefreshOrLoadMore(refreshLayout: RefreshLayout) {
        when (type) {
            0 -> {
                val fragment = target as FabsFragment
                fragment.isRefreshing = true
                fragment.viewBinding.recyclerViewDesigner.stopScroll()
                // Without a connection, the spinners are stopped and nothing is requested.
                if (NetworkUtils2.isConnected()) {
                    if (fragment.reloadOnRefresh) {
                        fragment.resetList()
                    } else {
                        fragment.loadData()
                    }
                } else {
                    fragment.finishRefreshing()
                }
            }
            1 -> {
                val fragment = target as NewArrivalRankingFragment
                // Ends load-more at once and marks the list complete, without making a request.
                fragment.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                fragment.viewBinding.refreshLayout.setNoMoreData(true)
            }
            else -> {
                val activity = target as AllMatchActivity
                // Any type other than 0 or 1 lands here, and the activity's noDataShown flag picks
                // which loader runs.
                if (activity.noDataShown) {
                    activity.loadRecommendList()
                } else {
                    activity.getListData()
                }
            }

        }
    }
}
