/*
 * Acts as both a follow-button listener and a one-key-login authorization-page listener, and reads
 * its two constructor values differently for each role. On a follow change it treats them as a
 * designer list holder and its item, then submits a tracking event. On the authorization-page
 * callback it treats them as a LoginUtil and an Activity. It logs the time since authStartTime,
 * resets loginStartTime, and uploads a tracking event. For code 1000 it also installs an action
 * listener; for any other code it opens the login activity.
 */
package account.login

import android.app.Activity
import androidx.compose.ui.platform.GoodsCardHelper
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.holder.DesignerItemHolder
import com.peldavio.view.follow.FollowButton
import log.Logger
import track.TrackEventBuilder

/**
 * Both values are untyped so one instance type can serve either callback. Each callback casts them
 * to the types it needs, so an instance must be built with the pair that matches the callback that
 * will fire, or the cast throws ClassCastException.
 */
class FollowTrackListener(val holder: Any?, val info: Any?) : OpenLoginAuthListener,
    FollowButton.FollowListener {

    override fun onFollowChanged(
        type: Int,
        msg: String?,
        spid: String?,
        con_content: String?,
        posid: String?,
        uid: String?
    ) {
        // The msg, spid, con_content, posid and uid parameters are ignored. The event's uid and
        // content id come from the bound item, and its position comes from the holder's current
        // layout position.
        val holder = this.holder as DesignerItemHolder
        val info = this.info as DesignerItemInfo
        val event = TrackEventBuilder("")
        event.setPosition(holder.layoutPosition)
        event.setType(type)
        event.setUid(info.uid)
        event.setContId(info.contId)
        event.submit()
    }

    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        val loginUtil = holder as LoginUtil
        val activity = info as Activity
        // Cost is wall-clock time since the recorded auth start. For example, a start at 5000 ms
        // and a callback at 5750 ms give 750. loginStartTime is reset right after, so the next
        // step is timed from this callback.
        val cost = System.currentTimeMillis() - loginUtil.authStartTime
        loginUtil.loginStartTime = System.currentTimeMillis()
        val message = GoodsCardHelper.appendParts(
            StringBuilder("\u62c9\u8d77\u6388\u6743\u9875\u6b65\u9aa4\uff1a\n      \u8017\u65f6:")
                .append(cost).append("").append(code), "result=", result, "\n"
        )
        Logger.d("LoginUtilTools", message)
        if (code == 1000) {
            Logger.d("LoginUtilTools", "" + code + "result==" + result)
            val data = TrackerDataManager.createTrackerData()
            data.setKey(1)
            // The tracker data is built in either case, but it is uploaded only while the global
            // switch state is 1.
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("", "eventId", "")
                event.data = data
                event.upload(1)
            }
            OneKeyLoginManager.getInstance().setActionListener(androidx.compose.animation.core.OneKeyLoginActionLogger())
        } else {
            val data = TrackerDataManager.createTrackerData()
            data.setP(1)
            data.setType(6)
            // Besides the switch, the upload is skipped when RouteUtils.equalsParams returns true
            // for these fixed arguments. The login activity is opened no matter which way that
            // check goes.
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1
                && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")
            ) {
                val bean = TrackerDataManager.createTrackerBean(2, "", data)
                FBTrackerUploadManager.instance.upload(bean)
            }
            LoginUtil.startLoginActivity(2, activity)
        }
    }
}
