package androidx.compose.ui.text;

/**
 * App-wide repeat guard: isRepeat() tells whether this call comes within 1000 ms of the last accepted one.
 * A repeated call does not reset the timer, as FastClickUtil.isFastClick does for a view.
 */
public final class RepeatCallGuard {

    private static long lastTime;

    public static boolean isRepeat() {
        long now = System.currentTimeMillis();
        boolean isFast = lastTime != 0 && (now - lastTime) < 1000;
        if (!isFast) {
            lastTime = now;
        }
        return isFast;
    }
}
