/*
 * A dialog click listener whose action depends on the type given at construction. Type 0 treats
 * the target as a SizeSelectDialog2 and calls its close listener. Any other type treats the target
 * as a UserPageActivity and may queue a tracker event for the viewed user. A target that does not
 * match its type throws ClassCastException on the cast.
 */
package app.sizetab

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import app.callback.BaseActivity2
import app.click2.CommonDialog
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.page.ui.UserPageActivity

class TrackerTask(cls: Any, type: Int) : CommonDialog.DialogListener {
    val eventType = type
    val target = cls
    override fun onClick(dialog: CommonDialog?) {
        when (eventType) {
            0 -> {
                val sizeDialog = target as SizeSelectDialog2
                sizeDialog.mCloseListener?.onClose()
            }
            else -> {
                val activity = target as UserPageActivity

                val uid = activity.targetUid
                val countData: FBTrackerData = TrackerDataManager.createTrackerData()
                // to_uid is set only for a non-empty uid; otherwise the tracker data is sent
                // without it.
                if (!TextUtils.isEmpty(uid)) {
                    countData.to_uid = uid
                }
                // Events are queued only when EventCollectSwitch.state is 1, and not when the
                // RouteUtils.equalsParams check returns true.
                if (EventCollectSwitch.state == 1) {
                    if (RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        return
                    }
                    // The bean is built from countData and handed to
                    // FBTrackerUploadManager.addTracker.
                    val fbTrackerData =
                        TrackerDataManager.createTrackerBean(2, "", countData)
                    FBTrackerUploadManager.addTracker(fbTrackerData)
                }
            }

        }
    }
}
