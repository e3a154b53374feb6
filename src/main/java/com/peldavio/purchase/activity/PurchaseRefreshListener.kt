/*
 * Load-more handler for two purchase screens, selected by kind. Kind 0 only warns the detail
 * screen when offline and requests no data. Any other kind casts to the search screen. It then
 * loads the next page, or when offline it shows a toast and ends the loading state.
 */
package com.peldavio.purchase.activity

import com.peldavio.common.base.CommonActivity
import com.peldavio.purchase.R
import network.NetworkUtils2
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.click2.ToastUtils2

class PurchaseRefreshListener(
    private val activity: CommonActivity<*>,
    private val kind: Int
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                val detailActivity = activity as PurchaseGoodsDetailActivity
                if (!NetworkUtils2.isConnected(detailActivity.activity)) {
                    ToastUtils2.show(
                        detailActivity.activity,
                        detailActivity.getString(R.string.common_network)
                    )
                }
            }
            else -> {
                val searchActivity = activity as PurchaseSearchActivity
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(R.string.common_network)
                    // finishLoadMore is needed here because no request runs that would otherwise
                    // stop the footer's loading state.
                    searchActivity.viewBinding.refreshLayout.finishLoadMore()
                } else {
                    searchActivity.requestData()
                }
            }
        }
    }
}
