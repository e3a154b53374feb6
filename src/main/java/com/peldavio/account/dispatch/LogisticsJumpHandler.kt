package com.peldavio.account.dispatch

import app.route.LogisticsRouter

/**
 * Deep links of the logistics module: the tracking of a parcel of an order.
 */
class LogisticsJumpHandler : BaseJumpHandler() {
    override fun handle(path: String?): Boolean {
        if (path == null) {
            return false
        }
        when (path) {
            "detail" -> LogisticsRouter.openLogisticsDetail(type, id, orderId, skuId)
        }
        return true
    }
}
