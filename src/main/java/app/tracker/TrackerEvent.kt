package app.tracker

import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager

/**
 * One tracking event. Callers hand its values over under one of several names (payload,
 * trackerData, data, params, extras); the first one set, in that order, is uploaded.
 */
class TrackerEvent(val eventId: String) {
    @JvmField
    var payload: FBTrackerData? = null

    @JvmField
    var trackerData: FBTrackerData? = null

    @JvmField
    var data: FBTrackerData? = null

    @JvmField
    var params: FBTrackerData? = null

    @JvmField
    var extras: FBTrackerData? = null

    fun upload(type: Int) {
        // An eventId of "0" means nothing is built or queued.
        if (eventId != "0") {
            val values = payload ?: trackerData ?: data ?: params ?: extras
            val tracker = TrackerDataManager.createTrackerBean(type, eventId, values)
            FBTrackerUploadManager.instance.addTracker(tracker)
        }
    }

    fun send(type: Int) = upload(type)

    fun report(type: Int) = upload(type)
}
