package androidx.compose.ui.platform;

import android.content.Context;

import app.route.WebRouter;

import com.blankj.utilcode.util.FileUtils;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import track.TrackEventBuilder;

/**
 * The app's helpers for click tracking and saved files, and the customer-service listener of a
 * link tapped in a chat message, which opens the link in the app's web view.
 */
public final class ChatLinkClickListener implements OnMessageItemClickListener {

    @Override
    public void onURLClicked(Context context, String url) {
        WebRouter.openWebView(url);
    }


    /**
     * Checks the clicked view and the event id, and starts the event that the click reports.
     */
    public static TrackEventBuilder newClickEvent(Object view, String viewName, String eventId, String eventIdName,
            String event) {
        Intrinsics.checkNotNullParameter(view, viewName);
        Intrinsics.checkNotNullParameter(eventId, eventIdName);
        return new TrackEventBuilder(event);
    }

    /**
     * Whether a file stands at path.
     */
    public static boolean fileExists(String path) {
        return FileUtils.isFileExists(path);
    }
}
