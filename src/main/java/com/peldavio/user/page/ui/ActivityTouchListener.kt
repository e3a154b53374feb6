/*
 * Handles touches on a text field for two screens, chosen by mode. With 0 it casts the activity to
 * ReportActivity, keeps the parent from intercepting the gesture and shows the explain field's
 * cursor. Any other value casts it to UserInfoActivity, may queue a tracker event and shows the
 * nickname cursor. The activity must match the mode or the cast throws ClassCastException.
 */
package com.peldavio.user.page.ui

import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager

/**
 * mode 为 0 时用于举报页，其余用于用户信息页
 */
class ActivityTouchListener(
        private val activity: CommonActivity<*>,
        private val mode: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                val finalActivity = activity as ReportActivity
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Disallowing interception on DOWN and MOVE keeps a scrolling parent from
                    // taking the gesture, so the field can scroll its own text; UP hands control
                    // back to the parent.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    finalActivity.viewBinding.etExplain.setCursorVisible(true)
                }
                if (event.action == MotionEvent.ACTION_MOVE) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }

            }
            else -> {
                val finalActivity = activity as UserInfoActivity
                val defaultIndex = UserInfoActivity.DEFAULT_INDEX
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (EventCollectSwitch.state == 1) {
                        // A tracker bean of type 2 is queued only when collection is switched on
                        // (state 1) and this equalsParams check returns false.
                        if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                            FBTrackerUploadManager.addTracker(TrackerDataManager.createTrackerBean(
                                2, "", null
                            ))
                        }
                    }
                    finalActivity.viewBinding.etNickName.setCursorVisible(true)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the field still handles it normally,
        // including focus and cursor placement.
        return false
    }
}
