/*
 * Opens the purchase main page for the path "spuList". It uses none of the base fields, and any
 * other non-null path is still reported as handled.
 */
package com.peldavio.account.dispatch

import app.router.Router

class PurchaseJumpHandler : BaseJumpHandler() {
    override fun handle(path: String?): Boolean {
        if (path == null) {
            return false
        }

        if (path == "spuList") {
            Router.route("/purchase/PurchaseMainActivity").navigate(true)
        }

        return true
    }

    override fun accepts(path: String?): Boolean {
        return path in arrayOf("spuList")
    }
}
