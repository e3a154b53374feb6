package androidx.compose.foundation.layout

/**
 * The event-collect switch ([g_2.a]) under the names the trackers read it by: 1 collects tracking
 * events, 0 does not.
 */
object TrackerSwitch {
    @JvmStatic
    val state: Int
        get() = g_2.a

    @JvmStatic
    val trackerState: Int
        get() = g_2.a

    @JvmStatic
    val trackMode: Int
        get() = g_2.a
}
