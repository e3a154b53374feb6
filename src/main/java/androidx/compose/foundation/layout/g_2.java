package androidx.compose.foundation.layout;

/**
 * The app's event-collect switch: 1 collects tracking events, 0 does not. The config call sets it
 * from the server's eventCollect; collection is on until then.
 */
public final class g_2 {
    public static int a = 1;

    private g_2() {
    }
}
