/*
 * Sends every refresh or load-more gesture from the refresh layout to the campaign activity's
 * getGuessLike, so both gestures make the same call.
 */
package com.peldavio.featured.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.refresh.RefreshOrLoadMoreListener

class CampaignRefreshListener(val activity: CampaignActivity) : RefreshOrLoadMoreListener {

    override fun onRefreshOrLoadMore(refreshLayout: RefreshLayout) {
        activity.getGuessLike()
    }
}
