package track

/** Other names the callers give [TrackEventBuilder]. */
typealias EventBuilder = TrackEventBuilder

typealias TrackEvent = TrackEventBuilder

typealias EventTracker = TrackEventBuilder

typealias TextClickEvent = TrackEventBuilder

typealias CustomTrackHelper = TrackEventBuilder
