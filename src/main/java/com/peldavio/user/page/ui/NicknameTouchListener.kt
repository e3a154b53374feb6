/*
 * Handles touches on the nickname field. On ACTION_DOWN it may queue a tracker event, and it makes
 * the cursor visible, which NicknameTextWatcher requires before it shows the clear button.
 */
package com.peldavio.user.page.ui

import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager

class NicknameTouchListener(private val activity: UserInfoActivity) : View.OnTouchListener {

    override fun onTouch(view: View?, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {
            if (EventCollectSwitch.state == 1) {
                // The tracker bean is queued only when EventCollectSwitch.state is 1 and this
                // RouteUtils.equalsParams check returns false.
                if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    val trackerUploadBean = TrackerDataManager.createTrackerBean(
                        2,
                        "",
                        null
                    )
                    FBTrackerUploadManager.addTracker(trackerUploadBean)
                }
            }
            activity.viewBinding.etNickName.isCursorVisible = true
        }
        // Returning false leaves the event unconsumed, so the EditText still runs its own touch
        // handling.
        return false
    }

}
