/*
 * Handles refresh or load-more by casting target according to type. Type 0 reloads a
 * FeaturedMatchActivity. Type 1 asks a DesignerSearchFragment for its next page. Any other value
 * drives a UserFollowFragment.
 */
package com.peldavio.featured.activity

import com.peldavio.featured.R
import com.peldavio.search.fragment.DesignerSearchFragment
import com.peldavio.user.page.ui.UserFollowFragment
import network.NetworkUtils2
import app.click2.ToastUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.refresh.RefreshOrLoadMoreListener

class FeaturedRefreshListener(val target: Any?, val type :Int
) : RefreshOrLoadMoreListener {

    override fun onRefreshOrLoadMore(refreshLayout: RefreshLayout) {
        when (type){
            0->{
                //FeaturedMatchActivity
                val activity = target as FeaturedMatchActivity
                // When offline, a toast is shown and finishRefresh stops the spinner so it does
                // not stay open, and no load is started.
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(activity, activity.getString(R.string.common_network))
                    activity.viewBinding.refreshLayout.finishRefresh()
                } else {
                    activity.loadData()
                }
            }
            // page is incremented before the call: from page 1 the request asks for page 2, and
            // the fragment's stored page is now 2.
            1->{
                //搜索
                val fragment = target as DesignerSearchFragment
                // 执行加载更多操作
                fragment.loadData(++fragment.page, fragment.keyword)
            }
            else->{
                //用户主页关注
                val fragment = target as UserFollowFragment
                // The choice depends only on the fragment's loading flag; the refresh layout
                // argument is not used.
                if (fragment.loading) {
                    fragment.loadFollowList()
                } else {
                    fragment.loadData(false)
                }
            }
        }
    }
}
