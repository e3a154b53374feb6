/*
 * Routes a pull-to-refresh to the screen chosen by kind. Kind 0 reloads logistics, kind 1 reloads
 * the incentive detail dialog from page 1, and any other value fetches point exchange records.
 */
package com.peldavio.message.activity

import app.callback.BaseActivity2
import com.peldavio.purchase.R
import com.peldavio.user.point.ui.PointExchangeRecordActivity
import network.NetworkUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.sizetab.IncentiveDetailDialog
import app.click2.ToastUtils2

class RefreshDispatcher(private val target: BaseActivity2, private val kind: Int) : OnRefreshListener {

    override fun onRefresh(it: RefreshLayout) {
        // target must match the type implied by kind, because a mismatched cast throws
        // ClassCastException.
        when (kind) {
            0 -> (target as LogisticsAssistantActivity).loadLogistics()
            1 -> {
                val dialog = target as IncentiveDetailDialog
                // When offline, the dialog only shows a toast and stops the refresh, leaving its
                // page number as it was.
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(dialog.activity, dialog.getString(R.string.common_network))
                    dialog.refreshLayout.finishRefresh()
                } else {
                    dialog.pageNum = 1
                    dialog.loadPage()
                }
            }
            else -> (target as PointExchangeRecordActivity).getDetail()
        }
    }
}
