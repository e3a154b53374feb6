package com.peldavio.common.track

import track.TrackEventBuilder

/** Sends a click event that carries only its event id. */
object EventTracker {
    @JvmStatic
    fun track(eventId: String) {
        TrackEventBuilder(eventId).track()
    }
}
