/*
 * Touch listener whose type selects the host. Type 0 tracks a touch-down on the nickname field and
 * shows its cursor. Any other type manages parent touch interception for the smart-address field
 * on the add address screen. It returns true only for a scroll in that address branch, so other
 * touches still reach the view.
 */
package com.peldavio.event.detail.activity

import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.address.activity.AddNewAddressActivity

class TouchListener(val activity: CommonActivity<*>, val type: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var result = false
        when (type) {

            0 -> {
                val inviteChangeInfoActivity = activity as InviteChangeInfoActivity
                // Only ACTION_DOWN acts, so one gesture records at most one tracker event. The
                // cursor is shown even when tracking is off.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Tracking requires collection state 1 and the route params not matching "0".
                    if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val trackerBean =
                            TrackerDataManager.createTrackerBean(2, "", null)
                        FBTrackerUploadManager.addTracker(trackerBean)
                    }
                    inviteChangeInfoActivity.viewBinding.nickNameInput.isCursorVisible = true
                }
            }
            else -> {
                val addNewAddressActivity = activity as AddNewAddressActivity
                // Keep the parent from stealing touches while the address field is focused
                if (addNewAddressActivity.viewBinding.etSmart.hasFocus()) {
                    // The parent stays blocked from intercepting for every action while the field
                    // has focus.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        // On ACTION_SCROLL, interception is handed back to the parent and the
                        // event is consumed. Every other action returns false with the parent
                        // still blocked.
                        MotionEvent.ACTION_SCROLL -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            result = true
                        }
                    }
                }
            }
        }
        return result
    }
}
