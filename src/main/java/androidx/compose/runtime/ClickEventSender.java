package androidx.compose.runtime;

import track.TrackEventBuilder;

/**
 * The app's click-event helper: puts the type that the screen gives (its tab, page type, sort
 * type or order status) on the event and sends it as a click.
 */
public final class ClickEventSender {

    private ClickEventSender() {
    }

    public static void sendWithType(Object type, TrackEventBuilder event) {
        event.setType(type);
        event.send();
    }
}
