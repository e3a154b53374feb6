/*
 * Posts a lambda onto the activity's content view after a delay, ignoring negative delays.
 */
package app.dispatch

import android.app.Activity
import android.view.ViewGroup

fun Activity.postToContentDelayed(delay: Long, action: () -> Unit) {
    if (delay >= 0) {
        findViewById<ViewGroup>(android.R.id.content)?.postDelayed(DispatchRunnable(action, 0), delay)
    }
}
