/*
 * Opens the invite achievement and lottery invite screens, both under the /activity/ route path.
 * Both get the event id, and the achievement screen also gets the InviteInfo object.
 */
package app.route

import app.router.Router
import com.peldavio.common.bean.InviteInfo
import kotlin.jvm.JvmStatic

/**
 * 邀请相关路由跳转
 */
object InviteRouter {

    /**
     * 邀请成就页
     * @param eventId 活动id
     * @param inviteInfo 邀请信息
     */
    @JvmStatic
    fun openInviteAchieve(eventId: String, inviteInfo: InviteInfo) {
        val postcard = Router.route("/activity/InviteAchieveActivity")
        postcard.withString("event_id", eventId)
        postcard.withObject("invite_info", inviteInfo)
        postcard.navigate(true)
    }

    /**
     * 抽奖邀请页
     * @param eventId 活动id
     */
    @JvmStatic
    fun openLotteryInvite(eventId: String) {
        val postcard = Router.route("/activity/LotteryInviteActivity")
        // Only event_id is passed, so this screen gets no invite info.
        postcard.withString("event_id", eventId)
        postcard.navigate(true)
    }

}
