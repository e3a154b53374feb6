package androidx.appcompat.widget;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's tracking helper: checks the event ids it is given and answers value boxed, the tab or
 * position that the caller then puts on its FBTrackerData.
 */
public final class TrackValueHelper {

    public static Integer checkedValue(Object eventId, String eventIdName, Object pageEventId, String pageEventIdName,
            int value) {
        Intrinsics.checkNotNullParameter(eventId, eventIdName);
        Intrinsics.checkNotNullParameter(pageEventId, pageEventIdName);
        return Integer.valueOf(value);
    }
}
