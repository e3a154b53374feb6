/*
 * Opens the comment screen through the router. It passes the content id, the content uid and the
 * comment id as string extras, and the page source as a boolean extra, then calls navigate with
 * true.
 */
package app.route;

import app.router.Router;
import kotlin.jvm.JvmStatic;
import router.RouteBuilder;

import org.jetbrains.annotations.Nullable;

public final class CommentRouter {
    @JvmStatic
    public static void openComment(@Nullable String contentId,
                                   @Nullable String contentUid,
                                   @Nullable String commentId,
                                   boolean pageSource) {
        RouteBuilder b = Router.route("/comment/CommentActivity");
        b.withString("content_id", contentId);
        b.withString("content_uid", contentUid);
        b.withString("comment_id", commentId);
        // The boolean is written straight into extras rather than through a with helper, and
        // ensureExtras is called just before that direct write.
        b.ensureExtras();
        b.extras.putBoolean("page_source", pageSource);
        b.navigate(true);
    }
}
