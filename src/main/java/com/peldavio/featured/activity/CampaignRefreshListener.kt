package com.peldavio.featured.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.refresh.b_2

class CampaignRefreshListener(val activity: CampaignActivity) : b_2 {

    override fun h(refreshLayout: RefreshLayout) {
        activity.getGuessLike()
    }
}
