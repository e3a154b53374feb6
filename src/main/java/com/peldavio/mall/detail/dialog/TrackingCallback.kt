/*
 * Combines three callbacks in one object. transform casts its input to IMMessage and returns the
 * result of the qiyukf session call. onStateChanged does nothing for type 0; for any other type it
 * opens the logistics assistant screen once the user is logged in. onFollowChanged builds tracker
 * data for event 175401 and uploads it only while event collection is switched on and the event is
 * not filtered.
 */
package com.peldavio.mall.detail.dialog

import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.view.follow.FollowButton
import com.qiyukf.nimlib.sdk.msg.model.IMMessage
import account.login.OneKeyLoginHelper
import app.router.Router

class TrackingCallback(val type: Int) : OneKeyLoginHelper.LoginStateListener,
    FollowButton.FollowListener, com.qiyukf.nimlib.r.d_2.a_2 {

    /**
     * Any input that is not an IMMessage, null included, makes this cast throw.
     */
    override fun transform(o: Any?): Any? {
        return com.qiyukf.nimlib.session.k_2.e((o as IMMessage))
    }

    override fun onStateChanged(isLoggedIn: Boolean) {
        when (type) {
            0 -> return
            else -> {
                if (isLoggedIn) {
                    Router.route("/msg/LogisticsAssistantActivity").navigate(true)
                }
            }
        }
    }

    override fun onFollowChanged(
        eventType: Int,
        type: String?,
        uid: String?,
        content: String?,
        followSide: String?,
        followState: String?
    ) {
        // When checkedValue returns null, data keeps the type it was created with.
        val typeValue = androidx.appcompat.widget.TrackValueHelper.checkedValue("175401", "eventId", "175401", "eventId", eventType)
        val data = TrackerDataManager.createTrackerData()
        if (typeValue != null) {
            data.type = typeValue
        }
        // The upload needs both conditions: the collection switch must be in state 1, and
        // RouteUtils must not filter event 175401.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1 &&
            !RouteUtils.isEventFiltered("175401", "eventId", "175401", "eventId", "175401", "0")
        ) {
            val bean = TrackerDataManager.createTrackerBean(2, "175401", data)
            FBTrackerUploadManager.upload(bean)
        }
    }
}
