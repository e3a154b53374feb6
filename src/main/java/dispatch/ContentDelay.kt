package dispatch

import android.app.Activity
import app.dispatch.postToContentDelayed as postOnContent

/**
 * Runs [action] on the activity's content view after [delay] ms; the same as
 * app.dispatch's Activity.postToContentDelayed, for callers that pass the activity first.
 */
fun postToContentDelayed(activity: Activity, delay: Long, action: () -> Unit) {
    activity.postOnContent(delay, action)
}
