package android.support.v4.media;

import kotlin.jvm.internal.Intrinsics;
import track.TrackEventBuilder;

/**
 * The app's tracking and log helpers.
 */
public final class TrackHelper {

    /**
     * Checks the event id and starts the event that the caller fills and sends.
     */
    public static TrackEventBuilder startEvent(String eventId, String eventIdName, String event) {
        Intrinsics.checkNotNullParameter(eventId, eventIdName);
        return new TrackEventBuilder(event);
    }

    /**
     * A log line: text followed by value.
     */
    public static String concat(String text, Object value) {
        return text + value;
    }

    /**
     * Checks the event id and reports the page view of a screen (its tracker()).
     */
    public static void reportPageView(String eventId, String eventIdName, String event) {
        Intrinsics.checkNotNullParameter(eventId, eventIdName);
        new TrackEventBuilder(event).upload(1);
    }
}
