/*
 * Serves as both the refresh and the load-more listener for several screens, choosing the screen
 * by kind and casting target to match it. Kind 0 expects a DesignerFragment, kind 1 an
 * AllTopicActivity, kind 2 a GoodsDetailActivity and kind 3 a DianPlusInvalidCouponActivity; any
 * other kind expects a CouponFragment. A mismatched target throws ClassCastException. Each branch
 * checks the network first and either closes the loading state or starts the screen's next
 * request.
 */
package com.peldavio.designer.fragment

import app.refresh.OnRefreshListener
import brivotia.RecordViewModel
import app.util2.NetworkChecker
import app.click2.ToastUtils2
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.fabs.activity.AllTopicActivity
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.user.coupon.activity.DianPlusInvalidCouponActivity
import databinding.CouponFragmentBinding
import databinding.MyCouponBinding
import fabs.ui.AllTopicBinding
import network.NetworkUtils2
import org.json.JSONObject
import points.CouponFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class RefreshListener constructor(private val target: Any,
                                  private val kind: Int): OnRefreshListener, OnLoadMoreListener {

    /**
     * Load-more runs exactly the same code as refresh.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) = onRefresh(refreshLayout)

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                val designerFragment = target as DesignerFragment
                if (!NetworkChecker.checkNetwork()) {
                    designerFragment.stopRefreshing()
                    return
                }
                // The request parameters are rebuilt from the fragment's current keyword on each
                // call.
                designerFragment.viewModel.getMoreDesignerContList(
                    designerFragment.viewModel.buildRequestParams(designerFragment.keyword)
                )
            }
            1 -> {
                val allTopicActivity = target as AllTopicActivity
                if (NetworkChecker.checkNetwork()) {
                    val request = JSONObject()
                    // The activity's current subjectId and pageNum go into the request unchanged.
                    request.put("subjectId", allTopicActivity.subjectId)
                    request.put("pageNum", allTopicActivity.pageNum)
                    allTopicActivity.viewModel.fetchData(request)
                } else {
                    allTopicActivity.viewBinding.run {
                        (this as AllTopicBinding).refreshLayout.finishLoadMore()
                    }
                }
            }
            2 -> {
                val goodsDetailActivity = target as GoodsDetailActivity
                // Offline only shows a toast and returns before any recommendation request.
                if (!NetworkUtils2.isConnected(goodsDetailActivity.activity)) {
                    ToastUtils2.show(goodsDetailActivity.activity, goodsDetailActivity.getString(R.string.common_network))
                    return
                }
                // The recommendation request uses the activity's current pageNum and spuId.
                goodsDetailActivity.recommendViewModel.handleResponse(
                    goodsDetailActivity.recommendViewModel.buildParams(goodsDetailActivity.pageNum, goodsDetailActivity.spuId)
                )
            }
            3 -> {
                val activity = target as DianPlusInvalidCouponActivity
                if (NetworkChecker.checkNetwork()) {
                    // The coupon request itself is left to the activity.
                    activity.getMyCoupons()
                } else {
                    activity.viewBinding.run {
                        (this as MyCouponBinding).refreshLayout.finishLoadMore()
                    }
                }
            }
            else -> {
                // When offline, this branch shows a toast and also closes the load-more footer,
                // unlike kind 2.
                val targetFragment = target as CouponFragment
                if (!NetworkUtils2.isConnected(targetFragment.activity)) {
                    ToastUtils2.show(targetFragment.activity, targetFragment.getString(com.peldavio.user.R.string.common_network))
                    targetFragment.viewBinding.run {
                        (this as CouponFragmentBinding).refreshLayout.finishLoadMore()
                    }
                    return
                }
                // With the fragment detached, activity is null and no request is made.
                targetFragment.activity?.let {
                    // The day-record request is paged by the fragment's lastId and lastCreateDate.
                    val data = RecordViewModel.fetchDayRecords(
                        targetFragment.type,
                        LoginInfo.getInstance().uid,
                        null,
                        targetFragment.lastId,
                        targetFragment.lastCreateDate
                    )
                    if (data != null) {
                        // Results are observed for as long as the activity's lifecycle allows,
                        // through a TargetObserver with kind 17.
                        data.observe(
                            it,
                            TargetObserver<Any?>(targetFragment, 17)
                        )
                    } else {
                        // A null LiveData means nothing will arrive, so the footer is closed here.
                        targetFragment.viewBinding.run {
                            (this as CouponFragmentBinding).refreshLayout.finishLoadMore()
                        }
                    }
                }
            }
        }
    }
}
