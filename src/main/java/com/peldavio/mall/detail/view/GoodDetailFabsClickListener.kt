/*
 * Handles a click that uploads a tracking event and then reaches FabsRouter.openAddFabLine,
 * sending the user through one-key login first when not logged in. onClick builds tracker data
 * holding spuId only when spuId is non-empty and uploads it under event id 150657 when collection
 * is on. Then it either routes at once or opens one-key login. If the one-key attempt fails, it
 * falls back to the regular login page; LoginCallback makes the same route call after a successful
 * login.
 */
package com.peldavio.mall.detail.view

import account.login.OneKeyLoginHelper
import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.route.FabsRouter
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager

class GoodDetailFabsClickListener internal constructor(
    private val fabsView: GoodDetailFabsView,
    private val spuId: String?
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Stays null for a null or empty spuId, so the event is then uploaded with no payload.
        var fbTrackerData: FBTrackerData? = null
        if (!spuId.isNullOrEmpty()) {
            fbTrackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(spuId)) {
                fbTrackerData!!.spuId =
                    spuId
            }
        }
        // The event is uploaded only when EventCollectSwitch.state is 1. The routing below does not depend on it.
        val isOpen = EventCollectSwitch.state == 1
        if (isOpen) {
            val trackerEvent = RouteUtils.createRouter(
                "150657",
                "eventId",
                "150657"
            )
            trackerEvent.payload = fbTrackerData
            trackerEvent.upload(2)
        }
        if (LoginInfo.getInstance().isLogin) {
            FabsRouter.openAddFabLine(
                2,
                1,
                null,
                null,
                0,
                0
            )
        } else {
            val login = OneKeyLoginHelper.instance
            // fabsView.context must be an Activity; the cast throws otherwise.
            login.openOneKeyLogin(fabsView.context as Activity,
                object : OneKeyLoginHelper.AuthListener {
                    override fun onResult(isSuccess: Boolean) {
                        if (!isSuccess) {
                            OneKeyLoginHelper.startLogin(fabsView.context)
                        }
                    }
                })
            // Once login succeeds, LoginCallback performs the same routing as the logged-in branch
            // above.
            login.listener = LoginCallback()
        }
    }

    /**
     * Login state listener that repeats the openAddFabLine call with the same six arguments when
     * login succeeds; a failed login does nothing.
     */
    class LoginCallback : OneKeyLoginHelper.LoginStateListener {
        override fun onStateChanged(isSuccess: Boolean) {
            if (isSuccess) {
                FabsRouter.openAddFabLine(
                    2,
                    1,
                    null,
                    null,
                    0,
                    0
                )
            }
        }
    }
}
