/*
 * Records an exit event and flushes the tracker once all activities are destroyed; foreground and
 * background changes are ignored.
 */
package app.lifecycle

import com.peldavio.data.manager.FBTrackerManager
import app.util2.ForegroundCounter
import track.TrackEventBuilder

/**
 * 统计埋点，这里在所有页面都销毁时触发
 */
class PageTrackerCallback : ForegroundCounter.ForegroundListener {
    override fun onForeground() {
    }

    override fun onBackground() {
    }

    override fun onAllActivitiesDestroyed() {
        TrackEventBuilder("").trackExit()
        FBTrackerManager.flush()
    }
}
