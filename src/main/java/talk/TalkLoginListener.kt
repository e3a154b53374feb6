package talk

import account.login.OneKeyLoginHelper
import app.route.FabsRouter
import com.peldavio.common.bean.fabs.TalkData

/**
 * Runs once the login started from the topic page's publish button ends: on success the publish
 * screen opens for that topic, as a tap does for a logged-in user.
 */
class TalkLoginListener(private val talkData: TalkData?) : OneKeyLoginHelper.LoginStateListener {
    override fun onStateChanged(loginSuccess: Boolean) {
        if (loginSuccess) {
            FabsRouter.openAddFabLine(2, 4, null, talkData, 0, 0)
        }
    }
}
