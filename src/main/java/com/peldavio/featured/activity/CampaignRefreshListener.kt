package com.peldavio.featured.activity

import ub.i_2
import app.refresh.b_2

class CampaignRefreshListener(val activity: CampaignActivity) : b_2 {

    override fun h(refreshLayout: i_2) {
        activity.getGuessLike()
    }
}
