/*
 * Applies a ranking response to the activity. A code-2000 response with show equal to 1 stores the
 * ranking data and list, then gives the header the module title and the entry chosen by
 * findRankingInfo. Any other response, including null, clears the stored ranking and blanks the
 * header.
 */
package com.peldavio.mall.detail.activity

import com.peldavio.common.bean.mall.GoodsRankingBean

internal class RankingInfoCallback(
    private val activity: GoodsDetailActivity
) : (GoodsRankingBean?) -> Unit {

    override fun invoke(bean: GoodsRankingBean?) {
        if (bean != null && bean.code == 2000) {
            if (bean.data.show == 1) {
                activity.rankingInfo = bean.data
                activity.rankingList = bean.data.rankingList
                activity.headerView?.setRankingInfo(
                    activity.rankingInfo?.moduleTitle ?: "",
                    activity.findRankingInfo(activity.rankingList)
                )
            } else {
                activity.rankingInfo = null
                // The list is cleared in place rather than replaced, so any other holder of the
                // same list instance also sees it empty.
                activity.rankingList.clear()
                activity.headerView?.setRankingInfo("", null)
            }
        } else {
            activity.rankingInfo = null
            activity.rankingList.clear()
            activity.headerView?.setRankingInfo("", null)
        }
    }
}
