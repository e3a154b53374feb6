/*
 * Routes four callback interfaces to host objects held in `target`, with `kind` choosing the host
 * type for the auth and refresh callbacks. When auth fails, onResult opens login using the host's
 * context; success does nothing. onInitialize reloads an order list from its first page when
 * online and otherwise just ends the refresh. onConfigureTab reads `target` as a list of tab
 * titles, and transform passes `target` and its argument on to c_2.b.
 */
package com.peldavio.comment.activity

import account.login.OneKeyLoginHelper
import app.purchase.binding.FragmentPurchaseOrderListBinding
import app.refresh.OnRefreshInitListener
import app.util2.NetworkChecker
import com.peldavio.featured.fragment.NewArrivalFragment
import com.peldavio.mall.detail.dialog.PackGoodsSelectDialog
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import com.peldavio.mall.order.fragment.AftersaleOrderListFragment
import com.peldavio.purchase.fragment.PurchaseOrderListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qiyukf.nimlib.d.b.h.c_2
import com.qiyukf.nimlib.r.d_2
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption
import ui.binding.OrdersFragmentBinding

/**
 * A `target` of the wrong type throws ClassCastException at the first callback.
 */
class CallbackDispatcher3(val target: Any, val kind: Int) : OneKeyLoginHelper.AuthListener, TabLayoutMediator.TabConfigurationStrategy, OnRefreshInitListener, d_2.a_2 {
    override fun onResult(success: Boolean) {
        // Kinds 0 to 2 select comment, new-arrival and pack-goods hosts; any other kind is the
        // size bottom view.
        when (kind) {
            0 -> {
                val self = target as CommentActivity
                if (!success) {
                    OneKeyLoginHelper.startLogin(self.getActivity())
                }
            }
            1 -> {
                val self = target as NewArrivalFragment
                if (!success) {
                    // A fragment must still be attached here, since requireActivity throws
                    // otherwise.
                    OneKeyLoginHelper.startLogin(self.requireActivity())
                }
            }
            2 -> {
                val self = target as PackGoodsSelectDialog.Builder
                if (!success) OneKeyLoginHelper.startLogin(self.context)
            }
            else -> {
                val self = target as GoodsDetailSizeBottomView
                if (!success) OneKeyLoginHelper.startLogin(self.context)
            }
        }
    }

    override fun onInitialize(layout: SmartRefreshLayout) {
        when (kind) {
            5 -> {
                val self = target as AftersaleOrderListFragment
                // With network the list reloads. Without it no load runs and only
                // refreshLayout.finishRefresh() is called on the binding.
                if (NetworkChecker.checkNetwork()) {
                    self.loadOrdersData(true)
                } else {
                    (self.viewBinding as OrdersFragmentBinding).refreshLayout.finishRefresh()
                }
            }
            else -> {
                // Every kind other than 5 is the purchase order list, which passes `true` to its
                // loader as the after-sale list does.
                val self = target as PurchaseOrderListFragment
                if (NetworkChecker.checkNetwork()) {
                    self.loadOrders(true)
                } else {
                    (self.viewBinding as FragmentPurchaseOrderListBinding).refreshLayout.finishRefresh()
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // `target` must be a list of CharSequence titles, with `position` within its bounds. For
        // ["New","Hot"], position 1 gives the title "Hot".
        tab.setText((target as ArrayList<*>)[position] as CharSequence)
    }

    override fun transform(arg: Any?): Any? {
        // The result of c_2.b is returned unchanged.
        return c_2.b(target as c_2, arg as MsgDeleteSelfOption?)
    }
}
