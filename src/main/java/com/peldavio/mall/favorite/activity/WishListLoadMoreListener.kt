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
import refreshkit.RefreshLayout

/**
 * kind picks the cast of target: 0 a WishListActivity, 1 a MallAllSpuFragment, anything else an
 * InviteFriendListFragment; a mismatched target throws ClassCastException.
 */
class WishListLoadMoreListener(val target: Any, val kind: Int) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                val activity = target as WishListActivity
                if (!NetworkChecker.isConnected()) {
                    (activity.viewBinding as GoodsListBinding).refreshLayout.finishLoadMore()
                } else {
                    (activity.viewBinding as GoodsListBinding).refreshLayout.setEnableLoadMore(false)
                    activity.viewModel
                    // Post-increment: the request sends the current page and the counter moves on
                    // at once, e.g. pageNum 2 sends 2 and leaves 3.
                    val pageNum = activity.pageNum++
                    val params = JSONObject()
                    params.put("pageNum", pageNum)
                    // personalize is the inverse of need_personal, which defaults to true, so an
                    // unset flag sends 0.
                    params.put("personalize", if (!getBoolean("need_personal", true)) 1 else 0)
                    val api = ApiClient.getInstance().create(WishApi::class.java)
                    val body = AppHelper.jsonObjectToBody(params)
                    api.getLikeMore(body).observe(activity) { activity.onLikeMoreData(it) }
                }
            }
            1 -> {
                val fragment = target as MallAllSpuFragment
                if (!NetworkUtils2.isNetworkAvailable()) {
                    ToastUtils2.show(fragment.context, fragment.getString(R.string.common_network))
                    (fragment.binding as FragmentMallBinding).refreshLayout.finishLoadMore()
                } else if (!fragment.isLastPage) {
                    val viewModel = fragment.viewModel
                    fragment.viewModel
                    val pageNum = fragment.pageNum
                    val params = JSONObject()
                    params.put("pageNum", pageNum)
                    params.put("pageNum", pageNum)
                    viewModel.loadSpuList(params)
                } else {
                    (fragment.binding as FragmentMallBinding).refreshLayout.finishLoadMore()
                }
            }
            else -> (target as InviteFriendListFragment).requestListData()
        }
    }
}
