/*
 * Pauses and restarts visibility timing to follow the host lifecycle.
 */
package com.peldavio.common.tracker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class VisibilityLifecycleObserver(
    val tracker: RecyclerViewTracker
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            val startTime = System.currentTimeMillis()
            tracker.visibleTimes.apply {
                // On resume, every position still in visibleTimes gets the same fresh start time,
                // including those set to -1 at pause.
                for (i in size() - 1 downTo 0) {
                    tracker.dispatchVisible(keyAt(i), startTime)
                }
            }
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            tracker.visibleTimes.apply {
                // Iterating from the last index down keeps the unvisited indices valid when delete
                // removes an entry. Positive entries are closed out and marked -1, and all others
                // are dropped.
                for (i in size() - 1 downTo 0) {
                    val key = keyAt(i)
                    val value = valueAt(i)
                    if (value > 0) {
                        tracker.dispatchInvisible(value, System.currentTimeMillis(), key)
                    } else {
                        delete(key)
                    }
                }
            }
        }
    }
}
