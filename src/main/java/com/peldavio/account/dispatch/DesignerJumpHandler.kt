package com.peldavio.account.dispatch

import app.route.DesignerRouter

/**
 * Deep links of the designer module: a designer's page by uid, or the cooperation page.
 */
class DesignerJumpHandler : BaseJumpHandler() {
    override fun handle(path: String?): Boolean {
        if (path == null) {
            return false
        }
        when (path) {
            "designer" -> DesignerRouter.openDesigner(type, id)
            "designerCooperation" -> DesignerRouter.openDesignerCooperation(subjectId, type)
        }
        return true
    }
}
