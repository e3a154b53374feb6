/*
 * Serves pull-to-refresh and load-more for three hosts, chosen by kind. With 0 it loads the next
 * wish-list page for WishListActivity, with 1 it asks MallAllSpuFragment's view model for more
 * items, and with any other value it calls requestListData on InviteFriendListFragment. onLoadMore
 * forwards to onRefresh, so both gestures run the same branch. The first two branches finish the
 * load-more indicator themselves when offline or when no request is sent.
 */
package com.peldavio.mall.favorite.activity

import app.api2.WishApi
import ui.binding.FragmentMallBinding
import ui.binding.GoodsListBinding
import app.cache.getBoolean
import com.peldavio.mall.R
import com.peldavio.mall.home.fragment.MallAllSpuFragment
import app.click2.ToastUtils2
import app.util2.NetworkChecker
import app.network.ApiClient
import layout.InviteFriendListFragment
import app.net.AppHelper
import network.NetworkUtils2
import org.json.JSONObject
import app.refresh.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * target must be of the class that kind selects, or the casts below throw ClassCastException.
 */
class WishListLoadMoreListener(val target: Any, val kind: Int) : OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) = onRefresh(refreshLayout)

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                val activity = target as WishListActivity
                if (!NetworkChecker.checkNetwork()) {
                    (activity.viewBinding as GoodsListBinding).refreshLayout.finishLoadMore()
                } else {
                    (activity.viewBinding as GoodsListBinding).refreshLayout.setEnableLoadMore(false)
                    activity.wishListViewModel
                    // This is a post-increment: with page at 3 the request asks for page 3 and the
                    // counter moves on to 4.
                    val pageNum = activity.page++
                    val params = JSONObject()
                    params.put("pageNum", pageNum)
                    // The stored need_personal flag defaults to true; true sends 0 and false sends
                    // 1.
                    params.put("personalize", if (!getBoolean("need_personal", true)) 1 else 0)
                    val api = ApiClient.getInstance().create(WishApi::class.java)
                    val body = AppHelper.jsonObjectToBody(params)
                    // The LiveData is observed with the activity as lifecycle owner, and each
                    // result it emits goes to a new LikeMoreDataHandler.
                    api.fetchLikeListLive(body).observe(activity) { LikeMoreDataHandler(activity).invoke(it) }
                }
            }
            1 -> {
                val fragment = target as MallAllSpuFragment
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(fragment.context, fragment.getString(R.string.common_network))
                    (fragment.viewBinding as FragmentMallBinding).refreshLayout.finishLoadMore()
                } else if (!fragment.isLastPage) {
                    val viewModel = fragment.viewModel
                    fragment.viewModel
                    val pageNum = fragment.pageNum
                    val params = JSONObject()
                    params.put("pageNum", pageNum)
                    params.put("pageNum", pageNum)
                    viewModel.getLoadMoreData(params)
                } else {
                    (fragment.viewBinding as FragmentMallBinding).refreshLayout.finishLoadMore()
                }
            }
            else -> (target as InviteFriendListFragment).requestListData()
        }
    }
}
