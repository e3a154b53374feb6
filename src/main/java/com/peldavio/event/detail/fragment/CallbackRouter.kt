/*
 * Routes login, pull-to-load, refresh-initialization and tab-title callbacks to one of several
 * screens or views, chosen by the pair of target and kind given at construction. Each interface
 * method switches on kind and casts target to the type that method expects, then calls into that
 * target. The kind numbers are read separately by each method, so the same number selects
 * different targets in different methods: kind 2 means GoodsDetailSizeBottomView in onStateChanged
 * but FullGiftListActivity in onRefresh. onConfigureTab ignores kind and treats target as a list
 * of titles.
 */
package com.peldavio.event.detail.fragment

import app.refresh.OnRefreshInitListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import account.login.OneKeyLoginHelper
import app.binding.NewArrivalBinding2
import app.click2.ToastUtils2
import app.router.Router
import app.util2.NetworkChecker
import databinding.MyCouponBinding
import com.peldavio.featured.fragment.NewArrivalFragment
import com.peldavio.featured.model.NewArrivalListViewModel
import com.peldavio.mall.R
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import com.peldavio.mall.detail.view.ShoppingCartFloatingView
import com.peldavio.mall.fullgift.FullGiftListActivity
import com.peldavio.mall.order.fragment.OrderListFragment
import com.peldavio.purchase.fragment.PurchaseMallFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.search.fragment.SearchSingleFragment
import com.peldavio.user.coupon.activity.MyCouponActivity
import com.peldavio.user.member.activity.StoreMemberActivity
import com.peldavio.user.member.activity.TrackerRunnable
import com.peldavio.user.mine.MineFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import network.NetworkUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ui.binding.ActivityFullGiftBinding
import ui.binding.OrdersFragmentBinding

/**
 * Pairing a kind with a target of a different type than the called method expects makes the cast
 * throw ClassCastException at callback time.
 */
class CallbackRouter(
    private val target: Any,
    private val kind: Int,
) : OneKeyLoginHelper.LoginStateListener, OneKeyLoginHelper.AuthListener, OnRefreshLoadMoreListener,
    TabLayoutMediator.TabConfigurationStrategy, OnRefreshInitListener {

    /**
     * In every branch nothing happens when isMember is false.
     */
    override fun onStateChanged(isMember: Boolean) {
        when (kind) {
            2 -> {
                val view = target as GoodsDetailSizeBottomView
                if (isMember) {
                    view.showSizeDialog(true, false)
                }
            }
            6 -> {
                val activity = target as StoreMemberActivity
                if (isMember) {
                    // The tracker runnable is posted to run after 200 ms, but the member-info
                    // request with argument 2 is made at once and does not wait for it.
                    activity.postDelayed(TrackerRunnable(), 200)
                    activity.requestStoreMemberInfo(2)
                }
            }
            else -> {
                val fragment = target as MineFragment
                if (isMember) {
                    // The started screen's result comes back under request code 99, which the
                    // receiving activity must match.
                    Router.route("/user/MyPointActivity").startForResult(fragment.activity, 99)
                }
            }
        }
    }

    /**
     * A true singleLogin does nothing, and a false one starts the login flow with the view's
     * context.
     */
    override fun onResult(singleLogin: Boolean) {
        when (kind) {
            1 -> {
                val view = target as GoodsDetailBottomView
                if (!singleLogin) {
                    OneKeyLoginHelper.startLogin(view.context)
                }
            }
            else -> {

                val view = target as ShoppingCartFloatingView
                if (!singleLogin) {
                    OneKeyLoginHelper.startLogin(view.context)
                }
            }
        }
    }

    /**
     * Load-more and refresh share one path, so every kind below answers both gestures with the
     * same request.
     */
    override fun onLoadMore(i: RefreshLayout) = onRefresh(i)

    override fun onRefresh(i: RefreshLayout) {
        when (kind) {
            0 -> {
                val fragment = target as InviteRewardFragment
                // requestData uses and advances the fragment's own pageNum, so repeated calls
                // fetch successive pages.
                fragment.requestData()
            }
            1 -> {
                val fragment = target as NewArrivalFragment
                // Offline, no request is made and finishLoadMore ends the footer's loading state,
                // which would otherwise keep spinning.
                if (NetworkChecker.checkNetwork()) {
                    fragment.apply {
                        // Paging state lives in the fragment, and the request is built from its
                        // current pageNumber and pageId.
                        listViewModel.handleResponse(
                            NewArrivalListViewModel.buildParams(
                                pageNumber,
                                pageId
                            )
                        )
                    }
                } else {
                    (fragment.viewBinding as NewArrivalBinding2).refreshLayout.finishLoadMore()
                }
            }
            2 -> {
                val activity = target as FullGiftListActivity
                // This kind checks connectivity through NetworkUtils2 and also shows a toast,
                // while kinds 1 and the default use NetworkChecker and only end the loading state.
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(activity, activity.getString(R.string.common_network))
                    (activity.viewBinding as ActivityFullGiftBinding).refreshLayout.finishLoadMore()
                } else {
                    activity.loadSpuList()
                }
            }
            3 -> {
                val fragment = target as SearchSingleFragment
                // loadType selects the request: 0 searches by keyword at pageNum, 1 loads pageNum,
                // and 2 loads more recommendations; any other value makes no request.
                when (fragment.loadType) {
                    0 -> {
                        fragment.searchGoods(
                            fragment.pageNum,
                            fragment.loadType,
                            fragment.keyword
                        )
                    }
                    1 -> {
                        fragment.loadPage(fragment.pageNum)
                    }
                    2 -> {
                        fragment.loadMoreRecommend()
                    }
                }
            }
            else -> {
                val activity = target as MyCouponActivity
                if (NetworkChecker.checkNetwork()) {
                    // emptyState 1 reloads the user's coupons, and any other value loads
                    // getDianPlusCouponList instead.
                    if (activity.emptyState == 1) {
                        activity.getMyCoupons()
                    } else {
                        activity.getDianPlusCouponList()
                    }
                } else {
                    (activity.viewBinding as MyCouponBinding).refreshLayout.finishLoadMore()
                }
            }
        }
    }

    /**
     * Kind 4 expects OrderListFragment, and any other kind expects PurchaseMallFragment.
     */
    override fun onInitialize(layout: SmartRefreshLayout) {
        when (kind) {
            4 -> {
                val fragment = target as OrderListFragment
                if (NetworkChecker.checkNetwork()) {
                    // Offline, this branch calls finishRefresh rather than finishLoadMore, so the
                    // header's refreshing state is the one ended.
                    fragment.loadOrders(true)
                } else {
                    (fragment.viewBinding as OrdersFragmentBinding).refreshLayout.finishRefresh()
                }
            }
            else -> {

                val fragment = target as PurchaseMallFragment
                // For this kind the state is reset before requestData(false) runs, and no network
                // check is made.
                fragment.resetAndRefresh()
                fragment.requestData(false)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        // Position i indexes the list directly, so an i past the end throws
        // IndexOutOfBoundsException and an element that is not a CharSequence throws
        // ClassCastException.
        val list = target as ArrayList<*>
        tab.text = list[i] as CharSequence
    }
}
