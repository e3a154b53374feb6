package com.peldavio.mall.detail.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class GoodsDetailRefreshListener(val activity: GoodsDetailActivity) : OnLoadMoreListener {
    /**
     * Loading more in the guess-like list fetches its next page; the goods detail is not reloaded.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.getGuessLike()
    }
}
