package route

import app.router.Router

/**
 * Routes to the message screen.
 */
object MessageRouter {

    // 消息中心; type selects the message tab, null opens the default one
    @JvmStatic
    fun openMessage(type: Int?, contId: String?, uid: String?) {
        Router.route("/msg/MessageActivity")
            .withObject("type", type)
            .withString("cont_id", contId)
            .withString("uid", uid)
            .navigate(true)
    }
}
