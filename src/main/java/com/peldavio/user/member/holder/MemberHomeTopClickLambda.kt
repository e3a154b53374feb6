/*
 * Singleton click handler for the top image. When event collection is switched on, it uploads
 * tracking event 171133 with no payload, then it routes to the store member activity page.
 */
package com.peldavio.user.member.holder

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import app.router.Router

internal object MemberHomeTopClickLambda : (AppCompatImageView) -> Unit {

    override operator fun invoke(it: AppCompatImageView) {
        if (EventCollectSwitch.state == 1) {
            val router = RouteUtils.createRouter(
                "171133",
                "eventId",
                "171133"
            )
            router.payload = null
            router.upload(2)
        }
        Router.route("/user/StoreMemberActivity").navigate(true)
    }
}
