/*
 * Sends a load callback to one of four fragment types, chosen by type. Type 0 continues an
 * AftersaleOrderListFragment with either orders or Fabs items; type 1 refreshes an
 * EmployeeNewFragment only while online; type 2 calls refresh(false) on a
 * PurchaseOrderListFragment; any other value reloads SearchFabsFragment. The fragment must be the
 * type its number expects, or the cast throws ClassCastException.
 */
package com.peldavio.mall.order.fragment

import com.peldavio.common.base.BaseFragment
import com.peldavio.purchase.R
import com.peldavio.purchase.fragment.EmployeeNewFragment
import com.peldavio.purchase.fragment.PurchaseOrderListFragment
import com.peldavio.search.fragment.SearchFabsFragment
import connect.NetworkStatus
import purchasebinding.FragmentEmployeeNewBinding
import refresh.RefreshListener
import refreshlayout.RefreshHost
import app.click2.ToastUtils2
class RefreshDispatcher(
    val fragment: BaseFragment, val type: Int
) : RefreshListener {
    override fun onRefresh(refreshLayout: RefreshHost) {
        when (type) {
            0 -> {
                val orderListFragment = fragment as AftersaleOrderListFragment
                // needGuessLike 0 asks for more orders with getOrderList(false); any other value
                // continues the Fabs list with getGuessLike.
                if (orderListFragment.needGuessLike == 0) {
                    orderListFragment.getOrderList(false)
                } else {
                    orderListFragment.getGuessLike()
                }
            }
            1 -> {
                val employeeFragment = fragment as EmployeeNewFragment
                // Offline, it shows a toast and ends the load-more indicator, not the refresh
                // indicator, on that fragment's layout.
                if (!NetworkStatus.isAvailable()) {
                    ToastUtils2.show(
                        employeeFragment.attachActivity,
                        employeeFragment.getString(R.string.common_network)
                    )
                    (employeeFragment.viewBinding as FragmentEmployeeNewBinding).refreshLayout.finishLoadMore()
                } else {
                    employeeFragment.refresh()
                }
            }
            2 -> (fragment as PurchaseOrderListFragment).refresh(false)
            else -> {
                val searchFragment = fragment as SearchFabsFragment
                // Hands the fragment's own current page and keyword back to loadData.
                searchFragment.loadData(searchFragment.page, searchFragment.keyword)
            }
        }
    }
}
