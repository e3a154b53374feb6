package app.refresh

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The app's merged refresh listener: one onRefreshOrLoadMore(refreshLayout) serves both a pull to refresh and a
 * load of the next page, so a screen can set the same listener for either.
 */
interface RefreshOrLoadMoreListener : OnRefreshLoadMoreListener {

    fun onRefreshOrLoadMore(refreshLayout: RefreshLayout)

    override fun onRefresh(refreshLayout: RefreshLayout) = onRefreshOrLoadMore(refreshLayout)

    override fun onLoadMore(refreshLayout: RefreshLayout) = onRefreshOrLoadMore(refreshLayout)
}
