package app.tracker

import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager

class TrackerEvent(val eventId: String) {
    var payload: FBTrackerData? = null

    fun upload(type: Int) {
        // An eventId of "0" means nothing is built or queued.
        if (eventId != "0") {
            val tracker = TrackerDataManager.buildTracker(type, eventId, payload)
            FBTrackerUploadManager.instance.addTracker(tracker)
        }
    }
}
