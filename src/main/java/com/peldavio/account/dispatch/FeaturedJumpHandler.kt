package com.peldavio.account.dispatch

import app.route.FeaturedRouter

/**
 * Deep links of the featured module. Each action opens the featured page of the same name with
 * the ids that setParams stored.
 */
class FeaturedJumpHandler : BaseJumpHandler() {
    override fun handle(path: String?): Boolean {
        if (path == null) {
            return false
        }
        when (path) {
            "featuredFabs" -> FeaturedRouter.openFeaturedFabs(pageIndex, subjectId, "", contentId)
            "featuredRanking" -> FeaturedRouter.openFeaturedRanking(id)
            "newArrival" -> FeaturedRouter.openNewArrival(pageIndex, poolId)
            "newCampaign" -> FeaturedRouter.openNewCampaign(type, subjectId, "")
            "featuredSingleSpu" -> FeaturedRouter.openFeaturedSingleSpu(subjectId, pageIndex, 0, type, "", poolId)
            "articleDetail" -> FeaturedRouter.openArticleDetail(type, contentId, "")
            "fitTest" -> FeaturedRouter.openFitTest(type, subjectId, "", "")
            "channel" -> FeaturedRouter.openChannel(pageIndex, id)
        }
        return true
    }
}
