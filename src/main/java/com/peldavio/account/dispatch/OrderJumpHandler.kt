/*
 * Opens order details by id, or the orders list, for the paths "detail" and "list"; any other
 * non-null path is still reported as handled.
 */
package com.peldavio.account.dispatch

import android.content.Intent
import app.route.OrderRouter
import app.router.Router

class OrderJumpHandler : BaseJumpHandler() {
    override fun handle(path: String?): Boolean {
        if (path == null) {
            return false
        }

        when (path) {
            "detail" -> {
                OrderRouter.openOrderDetails(id, null)
            }
            "list" -> {
                // page_index comes from type, not from the pageIndex field, and the pageSize field
                // is sent as orderType.
                val pageIndex = type
                val request = Router.route("/order/MyOrdersListActivity")
                request.withInt(pageIndex, "page_index")
                request.withInt(pageSize, "orderType")
                // With CLEAR_TOP, an orders list already in the task is brought forward and the
                // activities above it are closed, rather than another copy being stacked.
                request.flags = request.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                request.navigate(true)
            }
        }


        return true
    }

    override fun accepts(path: String?): Boolean {
        return path in arrayOf(
            "detail",
            "list"
        )
    }
}
