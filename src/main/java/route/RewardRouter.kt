package route

import app.router.Router

/**
 * Routes to the reward screen.
 */
object RewardRouter {

    // 奖励
    @JvmStatic
    fun open() {
        Router.route("/user/RewardActivity")
            .navigate(true)
    }
}
