/*
 * Handles load-more by casting target according to type: 0 is FeaturedSingleSpuActivity, 1 is
 * OrderListFragment, 2 is ShoppingCartActivity, and any other value is PurchaseMallFragment. Types
 * 0 and the default check connectivity first. When offline they show the network toast and call
 * finishLoadMore, so the footer closes without starting a request.
 */
package com.peldavio.featured.activity

import com.peldavio.featured.R
import com.peldavio.mall.order.fragment.OrderListFragment
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.peldavio.purchase.fragment.PurchaseMallFragment
import app.purchase.binding.FragmentPurchaseMallBinding
import network.NetworkUtils2
import app.click2.ToastUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.refresh.RefreshOrLoadMoreListener

class SingleSpuRefreshListener(val target: Any?, val type: Int) :
    RefreshOrLoadMoreListener {

    override fun onRefreshOrLoadMore(refreshLayout: RefreshLayout) {
        when (type) {
            0 -> {
                val activity = target as FeaturedSingleSpuActivity
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(activity, activity.getString(R.string.common_network))
                    activity.binding.refreshLayout.finishLoadMore()
                } else {
                    activity.requestData()
                }
            }

            1 -> {
                val fragment = target as OrderListFragment
                fragment.loadOrders(false)
            }

            2 -> {
                (target as ShoppingCartActivity).getGuessLike()
            }

            else -> {
                val fragment = target as PurchaseMallFragment
                // The fragment's viewBinding must be a FragmentPurchaseMallBinding. When online,
                // load-more is switched off before requestData(false), so further load-more
                // gestures stay blocked until something turns it back on.
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(
                        fragment.context,
                        fragment.getString(com.peldavio.purchase.R.string.common_network)
                    )
                    (fragment.viewBinding as FragmentPurchaseMallBinding).refreshLayout.finishLoadMore()
                } else {
                    (fragment.viewBinding as FragmentPurchaseMallBinding).refreshLayout.setEnableLoadMore(false)
                    fragment.requestData(false)
                }
            }
        }
    }
}
