package app.tracker

/** Other names the callers give [TrackerEvent]. */
typealias UploadEvent = TrackerEvent

typealias TrackerEntity = TrackerEvent

typealias FBTrackEvent = TrackerEvent
