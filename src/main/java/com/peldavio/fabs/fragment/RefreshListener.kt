package com.peldavio.fabs.fragment

import com.peldavio.featured.fragment.NewArrivalRankingFragment
import com.peldavio.mall.detail.activity.AllMatchActivity
import ub.i_2
import app.util2.NetworkChecker
import app.refresh.b_2

class RefreshListener(private val target: Any, private val type: Int) : b_2 {

    override fun h(refreshLayout: i_2) {
        when (type) {
            0 -> {
                val fragment = target as FabsFragment
                fragment.isRefreshing = true
                fragment.viewBinding.recyclerViewDesigner.stopScroll()
                if (NetworkChecker.isConnected()) {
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
                fragment.viewBinding.refreshLayout.q()
                fragment.viewBinding.refreshLayout.J = true
            }
            else -> {
                val activity = target as AllMatchActivity
                if (activity.noDataShown) {
                    activity.loadRecommendList()
                } else {
                    activity.getData()
                }
            }

        }
    }
}
