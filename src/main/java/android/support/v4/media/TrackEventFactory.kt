package android.support.v4.media

import track.TrackEventBuilder

/**
 * Starts a tracking event. The callers pass the event id, the parameter name "eventId" and the id
 * again; the event is built for the first id.
 */
object TrackEventFactory {
    @JvmStatic
    fun create(eventId: String?, name: String, value: String?): TrackEventBuilder = TrackEventBuilder(eventId)
}
