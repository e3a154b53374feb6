package com.peldavio.account.dispatch

import app.route.InviteRouter
import app.router.Router

/**
 * Deep links of the event module (参与活动): an event's detail page, or its invite record.
 */
class EventJumpHandler : BaseJumpHandler() {
    override fun handle(path: String?): Boolean {
        if (path == null) {
            return false
        }
        when (path) {
            "detail" -> Router.route("/activity/InstantLotteryActivity").withString("event_id", id).navigate(true)
            "invite" -> InviteRouter.openLotteryInvite(id)
        }
        return true
    }
}
