package com.peldavio.mall.detail.activity

import app.refresh.OnRefreshListener
import refreshlayout.RefreshLayout

class GoodsDetailRefreshListener(val activity: GoodsDetailActivity) : OnRefreshListener {
    /**
     * Pull-to-refresh reloads only the guess-like list, not the goods detail.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.getGuessLike()
    }
}
