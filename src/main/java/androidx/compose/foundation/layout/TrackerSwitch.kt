package androidx.compose.foundation.layout

/**
 * The event-collect switch ([EventCollectSwitch.state]) under the names the trackers read it by: 1 collects tracking
 * events, 0 does not.
 */
object TrackerSwitch {
    @JvmStatic
    val state: Int
        get() = EventCollectSwitch.state

    @JvmStatic
    val trackerState: Int
        get() = EventCollectSwitch.state

    @JvmStatic
    val trackMode: Int
        get() = EventCollectSwitch.state
}
