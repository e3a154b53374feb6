/*
 * When the refresh layout initializes with a network, resets the fabs list activity's paging state
 * and reloads from the first page; without a network it just finishes the refresh.
 */
package com.peldavio.fabs.activity

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.refresh.OnRefreshInitListener
import app.util2.NetworkChecker
import viewutil.ViewUtils

class FabsListRefreshListener(private val activity: AbsFabsListActivity) : OnRefreshInitListener {

    override fun onInitialize(refreshLayout: SmartRefreshLayout) {

        if (NetworkChecker.checkNetwork()) {
            // The loaded ids are cleared along with the page counters, so the first page loads as
            // fresh content.
            activity.loadedContIds.clear()
            activity.pageNumber = 1
            activity.currentPage = 0
            ViewUtils.setVisible(activity.viewBinding.llLayout, false)
            activity.adapter?.showFooter = false
            activity.loadData(true)
        } else {
            activity.viewBinding.refreshLayout.finishRefresh()
        }
    }
}
