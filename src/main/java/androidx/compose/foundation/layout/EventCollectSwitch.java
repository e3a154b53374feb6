package androidx.compose.foundation.layout;

/**
 * The app's event-collect switch: 1 collects tracking events, 0 does not. The config call sets it
 * from the server's eventCollect; collection is on until then.
 */
public final class EventCollectSwitch {
    public static int state = 1;

    private EventCollectSwitch() {
    }
}
