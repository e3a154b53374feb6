/*
 * Routes clicks by kind, and the expected type of target depends on the kind. Kind 0 clears the
 * signature on UserInfoActivity. Kind 1 opens the big avatar view from UserPageActivity. Any other
 * kind treats target as a route URL and opens it in a web view. A target of the wrong type for its
 * kind makes the cast throw ClassCastException. Kinds other than 0 may also queue a tracker event
 * under the EventCollectSwitch gate.
 */
package com.peldavio.user.page.ui

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.compose.ui.platform.OpenMyPageOnLogin
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import app.route.UserRouter
import app.route.WebRouter
import app.util2.FastClickUtil

class UserActionClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as UserInfoActivity
                // clear the signature and reset its counter
                activity.viewBinding.etSignature.setText("")
                // The counter is reset here because SignatureTextWatcher does not update it when
                // the text becomes empty.
                activity.viewBinding.signatureTipView.text = "0/40"
            }
            1 -> {
                val activity = target as UserPageActivity

                // A tap that FastClickUtil reports as a fast click is ignored entirely, so neither
                // the tracker event nor the avatar route runs.
                if (!FastClickUtil.isFastClick(view)) {
                    val targetUid = activity.targetUid
                    val bean = TrackerDataManager.createTrackerData()
                    // to_uid is set only for a non-empty targetUid; otherwise the bean keeps
                    // whatever createTrackerData gave it.
                    if (!TextUtils.isEmpty(targetUid)) {
                        bean.to_uid = targetUid
                    }

                    if (EventCollectSwitch.state == 1) {
                        if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                            val trackerUploadBean =
                                TrackerDataManager.createTrackerBean(2, "", bean)
                            FBTrackerUploadManager.addTracker(trackerUploadBean)
                        }
                    }
                    // The first argument is 1 on the user's own page and 3 otherwise. A null
                    // avatar is passed on as an empty string.
                    if (activity.isSelf()) {
                        val avatarUrl = activity.userInfo.avatar
                        UserRouter.openUserBigAvatar(1, avatarUrl ?: "", activity.targetUid)
                    } else {
                        val avatarUrl = activity.userInfo.avatar
                        UserRouter.openUserBigAvatar(3, avatarUrl ?: "", activity.targetUid)
                    }
                }
            }
            else -> {
                val routeUrl = target as String
                // The URL is passed to checkClickArgs before the tracker gate runs and the web
                // view opens.
                OpenMyPageOnLogin.checkClickArgs(routeUrl, "", "", "eventId", "", "eventId")
                if (EventCollectSwitch.state == 1) {
                    if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val trackerUploadBean =
                            TrackerDataManager.createTrackerBean(2, "", null)
                        FBTrackerUploadManager.addTracker(trackerUploadBean)
                    }
                }
                WebRouter.openWebView(routeUrl)
            }
        }
    }

}
