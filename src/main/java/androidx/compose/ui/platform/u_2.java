package androidx.compose.ui.platform;

import com.blankj.utilcode.util.FileUtils;

import kotlin.jvm.internal.Intrinsics;
import track.TrackEventBuilder;

/**
 * The app's helpers for click tracking and saved files.
 */
public final class u_2 {

    /**
     * Checks the clicked view and the event id, and starts the event that the click reports.
     */
    public static TrackEventBuilder c(Object view, String viewName, String eventId, String eventIdName,
            String event) {
        Intrinsics.checkNotNullParameter(view, viewName);
        Intrinsics.checkNotNullParameter(eventId, eventIdName);
        return new TrackEventBuilder(event);
    }

    /**
     * Whether a file stands at path.
     */
    public static boolean e(String path) {
        return FileUtils.isFileExists(path);
    }
}
