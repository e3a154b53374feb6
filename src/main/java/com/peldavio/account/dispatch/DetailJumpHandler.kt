/*
 * Opens the refund page for the current id when the path is "detail", and reports every other
 * non-null path as handled as well.
 */
package com.peldavio.account.dispatch

import app.route.RefundRouter

class DetailJumpHandler : BaseJumpHandler() {

    override fun handle(path: String?): Boolean {
        if (path == null) {
            return false
        }

        if (path == "detail") {
            RefundRouter.openRefund(id)
        }

        return true
    }

    override fun accepts(path: String?): Boolean {
        return path in arrayOf("detail")
    }
}
