/*
 * Handles one click in one of two ways, chosen by `type`, and casts the host held as `Any` only at
 * click time. With type 0 the host must be a `SizeSelectDialog`: it passes `selectedLength` to the
 * dialog's listener and closes the dialog once a length is set. With any other type the host must
 * be a `MessageSubscriptionActivity`: it may upload a tracker bean, then opens the app settings.
 * Both branches drop rapid repeat taps first, and a host of the wrong class fails with
 * ClassCastException.
 */
package sizeselect

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.util2.FastClickUtil
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.subscription.activity.MessageSubscriptionActivity
import app.util3.AppUtils2

/**
 * @Description: 分发的点击事件
 */
class DispatchClickListener(private val baseActivity: Any, val type: Int) : View.OnClickListener {

    /**
     * 点击事件的集中处理
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (baseActivity as SizeSelectDialog).apply {
                    // A fast repeat tap returns from onClick itself, so no callback and no dismiss
                    // happen for it.
                    if (FastClickUtil.isFastClick(view)) return

                    // The listener is called even when `selectedLength` is null. In that case the
                    // dialog stays open so the user can still pick a length.
                    onListener.onSizeSelected(selectedLength)
                    if (selectedLength != null) {
                        dismiss()
                    }
                }
            }
            else -> {
                (baseActivity as MessageSubscriptionActivity).apply {
                    if (FastClickUtil.isFastClick(view)) {
                        return
                    }
                    // The tracker is recorded only when `EventCollectSwitch.state` is exactly 1
                    // and `RouteUtils.equalsParams` returns false for these arguments.
                    if ((if (EventCollectSwitch.state == 1) true else false) && !RouteUtils.equalsParams(
                            "",
                            "eventId",
                            "",
                            "eventId",
                            "",
                            "0"
                        )
                    ) {
                        val bean = TrackerDataManager.createTrackerBean(
                            2,
                            "",
                            null
                        )
                        FBTrackerUploadManager.instance.addTracker(bean)
                    }
                    // Settings open whether or not a tracker was recorded; `activity` is resolved
                    // on the cast host inside `apply`.
                    AppUtils2.openAppSettings(activity)
                }
            }
        }
    }
}
