package com.peldavio.account.dispatch

import app.route.ClassifyRouter

/**
 * Deep links of the goods classification module: a designer's or brand's goods, a classification
 * search, or the mall search.
 */
class ClassifyJumpHandler : BaseJumpHandler() {
    override fun handle(path: String?): Boolean {
        if (path == null) {
            return false
        }
        when (path) {
            "designerSpu" -> ClassifyRouter.openDesignerSpu(id, brandId)
            "classifySearch" -> ClassifyRouter.openMallClassifySearch(pageIndex, type, id)
            "search" -> ClassifyRouter.openMallSearch()
        }
        return true
    }
}
