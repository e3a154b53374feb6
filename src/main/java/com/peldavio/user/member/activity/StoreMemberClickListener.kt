/*
 * Handles the activate button on the store member page. For a logged-in user it may queue one
 * tracking record and then always calls activateStoreMember on the activity. Otherwise it opens
 * one-key login, and the login callbacks lead back into the same activity.
 */
package com.peldavio.user.member.activity

import account.login.OneKeyLoginHelper
import android.view.View
import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.comment.activity.DispatchingCallback
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.detail.fragment.CallbackRouter

class StoreMemberClickListener(val activity: StoreMemberActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (LoginInfo.getInstance().isLogin) {

            // checkedValue may return null; the tracker model then keeps its default type.
            val type = TrackValueHelper.checkedValue("", "eventId", "", "eventId", 1)
            val trackerModel = TrackerDataManager.createTrackerData()
            if (type != null) {
                trackerModel.setType(type)
            }
            // The record is queued only while collection is on and the route is not filtered;
            // activation below runs in every case.
            if (EventCollectSwitch.state == 1 && !RouteUtils.isFiltered("", "eventId", "", "eventId", "", "0")) {
                val tracker = TrackerDataManager.createTrackerBean(2, "", trackerModel)
                FBTrackerUploadManager.instance.addTracker(tracker)
            }
            activity.activateStoreMember()
        } else {

            // The login callback and the helper's listener are both built from the activity with
            // the same argument. The listener is assigned after openOneKeyLogin is called.
            val helper = OneKeyLoginHelper.instance
            helper.openOneKeyLogin(
                activity.getActivity(),
                DispatchingCallback(activity, 6)
            )
            helper.listener = CallbackRouter(activity, 6)
        }
    }
}
