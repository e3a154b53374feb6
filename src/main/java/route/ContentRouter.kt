/*
 * Each function builds a route to one screen path, adds its arguments under fixed keys and
 * navigates with true.
 */
package route

import app.router.Router

/**
 * Routes to content screens (comments and interactions on a content).
 */
object ContentRouter {

    // 评论页
    @JvmStatic
    fun openComment(contId: String?, commentId: String?, pageSource: Int) {
        // withInt takes the value first and the key second, unlike withString, which takes the key
        // first.
        Router.route("/comment/CommentActivity")
            .withString("content_id", contId)
            .withString("comment_id", commentId)
            .withInt(pageSource, "page_source")
            .navigate(true)
    }

    // 互动消息
    @JvmStatic
    fun openInteraction(pageSource: Int, contId: String?, operUid: String?) {
        // Same keys as in openComment, plus oper_uid; page_source is added first here.
        Router.route("/msg/InteractiveNotificationActivity")
            .withInt(pageSource, "page_source")
            .withString("content_id", contId)
            .withString("oper_uid", operUid)
            .navigate(true)
    }
}
