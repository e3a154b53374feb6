/*
 * Hooks activity lifecycle events to tracking and a permission tip. On start, it calls tracker()
 * on CommonActivity pages other than MainActivity and reports a page view for
 * ServiceMessageActivity. On resume of ServiceMessageActivity, it marks the permission tip
 * dismissed. The other callbacks do nothing.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import log.Logger
import app.util2.PermissionTipHelper
import com.peldavio.common.base.CommonActivity
import com.peldavio.fabrique.main.activity.MainActivity

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.d("", "${activity.javaClass.simpleName} onActivityStarted")

        // MainActivity returns early, so it gets neither tracker() nor the page-view check below.
        if (activity is CommonActivity<*>) {
            if (activity is MainActivity) {
                return
            }
            activity.tracker()
        }

        // Matched by exact simple class name, so a subclass with a different name is not reported
        // here.
        if (android.text.TextUtils.equals(
                "ServiceMessageActivity",
                activity.javaClass.simpleName
            )
        ) {
            android.support.v4.media.TrackHelper.reportPageView("", "eventId", "")
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // localClassName is package-relative, so a substring check matches any activity whose
        // relative name contains ServiceMessageActivity.
        val localClassName: String = activity.localClassName
        if (localClassName.contains("ServiceMessageActivity")) {
            PermissionTipHelper.markTipDismissed()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
