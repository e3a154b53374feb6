/*
 * Reacts to the app moving between foreground and background. On foreground, it refreshes tracker
 * data, reports a page view unless the shared background flag is set, sends a tracker bean when
 * event collection is on, and posts to the detail_tracker bus channel. On background, it records a
 * background event and may set that flag. The flag is a Ref.BooleanRef handed in by the caller, so
 * the same value is seen outside this class.
 */
package app.lifecycle

import android.app.Activity
import androidx.compose.foundation.layout.EventCollectSwitch
import log.Logger
import com.blankj.utilcode.util.Utils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.tracker.TrackerManager
import com.peldavio.data.manager.FBTrackerManager
import com.peldavio.data.manager.TrackerDataManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.Ref
import track.TrackEventBuilder

class ForegroundTracker(val backgroundFlag: Ref.BooleanRef) : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity) {

        Logger.d("", "${activity.javaClass.simpleName} app onForeground")

        TrackerManager.updateTrackerData()

        // 标记已置位时只清除标记，否则照常上报
        if (backgroundFlag.element) {
            // A set flag suppresses exactly one foreground page view, and clearing it here lets
            // the next foreground report normally.
            backgroundFlag.element = false
        } else {
            android.support.v4.media.TrackHelper.reportPageView("", "eventId", "")
        }

        // The tracker bean is sent only when EventCollectSwitch.state is 1 and
        // RouteUtils.equalsParams returns false.
        if (EventCollectSwitch.state == 1) {
            if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                FBTrackerManager.track(
                    TrackerDataManager.createTrackerBean(
                        1,
                        "",
                        null
                    )
                )
            }
        }

        // Posted on every foreground, whatever the branches above decided.
        LiveEventBus.get("detail_tracker", String::class.java).post("")
    }

    override fun onBackground(activity: Activity) {
        Logger.d("", "${activity.javaClass.simpleName} app onBackground")
        TrackEventBuilder("").trackBackground()
        if (android.text.TextUtils.equals(activity.javaClass.simpleName, "")) {
            // Read and cleared by the next onForeground call.
            backgroundFlag.element = true
        }
    }
}
