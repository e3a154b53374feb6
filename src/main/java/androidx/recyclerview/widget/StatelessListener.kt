package androidx.recyclerview.widget

import account.login.OneKeyLoginHelper
import app.chat.PermissionEventHandler
import com.blankj.utilcode.util.Utils
import com.peldavio.view.follow.FollowButton
import com.qiyukf.unicorn.api.event.EventProcessFactory
import com.qiyukf.unicorn.api.event.UnicornEventBase
import track.TrackEventBuilder

/**
 * Three listeners without state: the customer-service event factory (the SDK's request for a
 * permission goes to PermissionEventHandler), the follow button of a user page, whose changes are
 * reported, and the login listener of a lottery entry, which needs nothing more than the login.
 */
class StatelessListener : EventProcessFactory, FollowButton.FollowListener, OneKeyLoginHelper.LoginStateListener {

    override fun eventOf(eventType: Int): UnicornEventBase<*>? {
        return if (eventType == REQUEST_PERMISSION) PermissionEventHandler(Utils.getApp()) else null
    }

    override fun onFollowChanged(state: Int, uid: String?, contId: String?, designerCode: String?,
                                 followText: String?, designerName: String?) {
        val event = TrackEventBuilder("")
        event.setType(state)
        event.setToUid(uid)
        event.submit()
    }

    override fun onStateChanged(loginSuccess: Boolean) {
    }

    companion object {
        /** The customer-service SDK's event type of a permission request. */
        const val REQUEST_PERMISSION = 5
    }
}
